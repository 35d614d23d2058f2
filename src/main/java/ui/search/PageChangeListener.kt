package ui.search

import com.youth.banner.listener.OnPageChangeListener
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment

/** The featured banner's page listener under the name JingXuanFragment builds; [JingXuanPageChangeListener] moves the dots. */
class PageChangeListener(fragment: JingXuanFragment) : OnPageChangeListener by JingXuanPageChangeListener(fragment)
