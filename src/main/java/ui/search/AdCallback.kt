package ui.search

import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment

/** The featured page's insert-ad callback: JingXuanAdListener's handling, under the name the page uses. */
class AdCallback(fragment: JingXuanFragment) : JingXuanAdListener(fragment)
