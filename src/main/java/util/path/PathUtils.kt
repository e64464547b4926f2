package util.path

import java.nio.file.Path
import java.nio.file.Paths

object PathUtils {
    private val EMPTY_PATH = Paths.get("")
    private val PARENT_PATH = Paths.get("..")

    /**
     * Returns [path] relative to [base].
     */
    fun relativeTo(path: Path, base: Path): Path {
        // Strips one trailing separator, so "a/b/" comes back as "a/b".
        fun Path.dropTrailingSeparator(): Path {
            return if (toString().endsWith(fileSystem.separator)) {
                fileSystem.getPath(toString().dropLast(fileSystem.separator.length))
            } else {
                this
            }
        }

        // Normalize
        val normalized = path.normalize()
        val normalizedBase = base.normalize()

        val relatedPath = normalizedBase.relativize(normalized)

        // Every leading ".." of the base must also lead the path
        val loopCount = Math.min(normalizedBase.nameCount, normalized.nameCount)
        // Only leading ".." names of the base are checked; the loop stops at the first ordinary
        // name.
        for (i in 0 until loopCount) {
            val baseI = normalizedBase.getName(i)
            if (baseI != PARENT_PATH) break
            // A base starting with ".." that the path doesn't match has no relative form, so this
            // throws IllegalArgumentException.
            if (normalized.getName(i) != PARENT_PATH) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }

        // Only remove the trailing separator when `normalizedBase` isn't empty or equals the path.
        val finalRelatedPath = if (normalized == normalizedBase || normalizedBase != EMPTY_PATH) {
            relatedPath.dropTrailingSeparator()
        } else {
            // Empty base: the normalized path is already relative to it.
            normalized
        }
        return finalRelatedPath
    }
}
