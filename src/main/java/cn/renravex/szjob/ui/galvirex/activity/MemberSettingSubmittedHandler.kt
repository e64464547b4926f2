package cn.renravex.szjob.ui.galvirex.activity

/**
 * Saves the settings and finishes submitting once the submission was confirmed.
 */
internal class MemberSettingSubmittedHandler(val activity: MemberSettingActivity) :
    (Boolean) -> Unit {
    override fun invoke(submitted: Boolean) {
        // On false nothing is saved and submitting is not finished. Saving runs before
        // finishSubmit so the current settings are passed first.
        if (submitted) {
            activity.presenter.save(activity.settings)
            activity.finishSubmit()
        }
    }
}
