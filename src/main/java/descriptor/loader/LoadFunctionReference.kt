/*
 * A two-argument callable reference object: invoking it forwards to p1.e(p2), and it reports the
 * name "loadFunction", an owner class built from x_2, and a fixed JVM signature string.
 */
package descriptor.loader

import g8.p_2

import h8.d0_2
import h8.h_2

import ia.x_2

import o8.f_2

import q9.i_2

import x8.t0_2

object LoadFunctionReference : h_2(2), p_2<x_2, i_2, t0_2> {
    override fun invoke(p1: x_2, p2: i_2): t0_2 {
        return p1.e(p2)
    }

    override fun getName(): String {
        return "loadFunction"
    }

    override fun getOwner(): f_2 {
        return d0_2.a(x_2::class.java)
    }

    override fun getSignature(): String {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }
}
