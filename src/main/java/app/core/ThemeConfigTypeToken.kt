/*
 * A Gson type token for deserializing ThemeConfig.Config.
 */
package app.core

import com.google.gson.reflect.TypeToken
import uni.UNIDF2211E.help.ThemeConfig

class ThemeConfigTypeToken : TypeToken<ThemeConfig.Config>()
