package app.ui.listeners

import uni.UNIDF2211E.ui.config.ReadSettingActivity

/** The reading-settings screen's font-size picker listener: it stores and shows the size picked. */
class FontSizeListener(activity: ReadSettingActivity) : ReadTextSizeListener(activity)
