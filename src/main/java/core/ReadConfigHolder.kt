package core

import uni.UNIDF2211E.help.ReadBookConfig

/** The preset reading layouts offered by the background/text dialog (fresh copies of the built-in styles). */
class ReadConfigHolder private constructor() {
    val configs: List<ReadBookConfig.Config>
        get() = ReadBookConfig.defaultConfigs()

    companion object {
        @JvmField
        val instance = ReadConfigHolder()
    }
}
