package app.file.copy;

import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Copies the tree under source into target. Directories exist before their files are copied
 * because preVisitDirectory runs first.
 */
public class DirectoryCopyVisitor extends SimpleFileVisitor<Path> {
    public final Path source;
    public final Path target;

    /**
     * 复制目录访问器
     *
     * @param source 目录来源
     * @param target 目录目标
     */
    public DirectoryCopyVisitor(Path source, Path target) {
        this.source = source;
        this.target = target;
    }

    /**
     * 在一个目录下访问一个文件
     *
     * @param file  the reference to the file
     * @param attrs file attributes
     * @return 返回 {@link FileVisitResult#CONTINUE}.
     * @throws IOException if an I/O error occurs
     */
    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        // No copy options are given, so an existing target file throws FileAlreadyExistsException
        // and stops the walk. Attributes are not copied.
        Files.copy(file, target.resolve(source.relativize(file)));
        return FileVisitResult.CONTINUE;
    }

    /**
     * 在访问目录之前立即调用Invoked for a directory before entries in the directory are visited.
     *
     * @param dir   the reference to the directory
     * @param attrs the directory's basic attributes
     * @return 返回 {@link FileVisitResult#CONTINUE}.
     * @throws IOException if an I/O error occurs
     */
    @Override
    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
        Path newDir = target.resolve(source.relativize(dir));
        try {
            // Copying a directory creates it empty; its entries arrive through visitFile. An
            // existing directory is accepted so files can be copied into an existing tree, but an
            // existing non-directory with that name is rethrown.
            Files.copy(dir, newDir);
        } catch (FileAlreadyExistsException x) {
            if (!Files.isDirectory(newDir)) {
                throw x;
            }
        }
        return FileVisitResult.CONTINUE;
    }
}
