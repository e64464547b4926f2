// Stand-in for the kotlin-parcelize compiler plugin's annotation (the plugin is not served here):
// it generates nothing, so a class marked with it writes its own Parcelable members.
package kotlinx.parcelize

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parcelize
