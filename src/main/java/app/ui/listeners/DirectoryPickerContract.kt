package app.ui.listeners

import uni.UNIDF2211E.ui.config.OtherSettingActivity

/** The book-folder picker's options that the other-settings screen launches with (title and folder mode). */
class DirectoryPickerContract(activity: OtherSettingActivity) : FolderPickerConfigurer(activity)
