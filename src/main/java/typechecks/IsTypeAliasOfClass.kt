/*
 * Returns true only when it.H0().k() is a z0_2 whose b_6() result is a y0_2.
 */
package typechecks

import g8.l_2

import h8.m_2

import ma.h1_2

import x8.y0_2
import x8.z0_2

internal object IsTypeAliasOfClass : m_2<Boolean>(1), l_2<h1_2, Boolean> {
    override fun invoke(it: h1_2): Boolean {
        val d = it.H0().k()
        return d != null && d is z0_2 && d.b_6() is y0_2
    }
}
