/*
 * Maps descriptors of several x8 types to objects built from container a. Eight callbacks return
 * null, h, l and m forward to f, which wraps the descriptor with l_2, and a picks one of six
 * constructors from E(), I() and H().
 */
package r8

import x8.d1_2
import x8.n0_2
import x8.o0_2
import x8.p0_2
import x8.q0_2
import x8.y0_2
import x8.z0_2

internal open class a(container: h_2) : x8.m_2<Any, u7.x_2> {
    @JvmField
    val a: h_2 = container

    /**
     * These overrides are final and ignore both arguments, so their descriptor types yield null
     * here and in every subclass.
     */
    final override fun b(descriptor: x8.f0_2, data: u7.x_2): Any? {
        return null
    }

    final override fun c(descriptor: x8.j0_2, data: u7.x_2): Any? {
        return null
    }

    final override fun d(descriptor: x8.c0_2, data: u7.x_2): Any? {
        return null
    }

    final override fun e(descriptor: d1_2, data: u7.x_2): Any? {
        return null
    }

    final override fun g(descriptor: q0_2, data: u7.x_2): Any? {
        return null
    }

    final override fun i(descriptor: y0_2, data: u7.x_2): Any? {
        return null
    }

    final override fun j(descriptor: z0_2, data: u7.x_2): Any? {
        return null
    }

    final override fun k(descriptor: x8.e_2, data: u7.x_2): Any? {
        return null
    }

    final override fun h(descriptor: p0_2, data: u7.x_2): Any? {
        return f(descriptor, data)
    }

    final override fun l(descriptor: o0_2, data: u7.x_2): Any? {
        return f(descriptor, data)
    }

    /**
     * Only m is left open, so a subclass may handle x8.j_2 descriptors apart from the f path.
     */
    override fun m(descriptor: x8.j_2, data: u7.x_2): Any? {
        return f(descriptor, data)
    }

    final override fun f(descriptor: x8.v_2, data: u7.x_2): Any? {
        return l_2(a, descriptor)
    }

    final override fun a(descriptor: n0_2, data: u7.x_2): Any? {
        // Number of receiver parameters present on the property (0, 1 or 2)
        val receiver = (descriptor.E()?.let { 1 } ?: 0) +
                       (descriptor.I()?.let { 1 } ?: 0)
        // When H() is true, a count of 0, 1 or 2 selects m_2, n_2 or o_2; otherwise it selects
        // u_2, v_2 or w_2. For example, a non-null E() and a null I() give 1.
        return if (descriptor.H()) {
            when (receiver) {
                0    -> m_2<Any?>(a, descriptor)
                1    -> n_2<Any?, Any?>(a, descriptor)
                2    -> o_2<Any?, Any?, Any?>(a, descriptor)
                else -> throw d0_2("Unsupported property: " + descriptor)
            }
        }
        else {
            when (receiver) {
                0    -> u_2<Any?>(a, descriptor)
                1    -> v_2<Any?, Any?>(a, descriptor)
                2    -> w_2<Any?, Any?, Any?>(a, descriptor)
                else -> throw d0_2("Unsupported property: " + descriptor)
            }
        }
    }
}
