/*
 * Applies a fixed, straight-line sequence of bitwise updates to the numbered t-words of a
 * CipherState, with no branches or loops. Because only &, |, ^ and ~ are used, each bit position
 * of the words is computed independently of the others. Many words act both as inputs and as
 * targets. A word is often first folded into with the form x = expr ^ x and later reassigned to a
 * new derived value. The order of the statements is therefore part of the result: moving an
 * assignment past a later read of the same word changes the output.
 */
package unnamed;

/**
 * Applies a fixed sequence of bitwise operations to the words of a {@link CipherState}.
 */
final class BitslicedPermutation implements BlockTransform {
    /**
     * The {@code CipherState} whose words are updated in place.
     */
    private  CipherState state;

    /**
     * Creates a {@code BitslicedPermutation}.
     *
     * @param state  the {@code CipherState} whose words are updated
     */
    BitslicedPermutation(final CipherState state){
        // No null check is made here. A null state fails with NullPointerException on the first
        // field access in transform, not at construction.
        this.state = state;
    }

    /**
     * Every call updates the state again from its current words, so the result depends on how many
     * times transform has run. The input and output arrays may be null because they are never touched.
     */
    @Override
    public final void transform(final byte[] input, final byte[] output) {
        // Only the state's words change; the byte arrays are not read or written.
         state.t160 = state.t120 ^ state.t160;
        state.t160 = state.t160 ^ state.t25;
        state.t148 = state.t160 ^ state.t148;

        // t121 becomes t150 ^ (t25 & t121). This must run before t150 is reassigned to t1 ^ t55 on
        // the next line, because it needs the previous t150.
        state.t121 = state.t25 & state.t121;
        state.t121 = state.t150 ^ state.t121;
        state.t150 = state.t1 ^ state.t55;

        state.t160 = state.t150 ^ state.t39;
        state.t120 = state.t39 | state.t150;

        // With t120 = t39 | t150, the expression t150 ^ t120 equals t39 & ~t150. For t39=1100 and
        // t150=1010 the OR is 1110 and the XOR gives 0100, and that value is folded into t73.
        state.t120 = state.t150 ^ state.t120;
        state.t73 = state.t120 ^ state.t73;
        // t120 is rebuilt as t39 | t150 because the previous step overwrote it. Neither operand
        // has changed since, so it matches the value computed two steps earlier.
        state.t120 = state.t39 | state.t150;

        state.t120 = state.t120 & ~state.t63;
        state.t120 = state.t155 ^ state.t120;
        state.t145 = state.t120 ^ state.t145;

        // Over the next steps t120 is built up as t73 ^ (t47 | (t138 ^ (t63 | (t55 ^ (t1 &
        // ~t39))))). The t73 read at the end is the one just updated, so that read must stay ahead
        // of the reassignment of t73 that follows.
        state.t120 = state.t1 & ~state.t39;
        state.t120 = state.t55 ^ state.t120;
        state.t120 = state.t63 | state.t120;

        state.t120 = state.t138 ^ state.t120;
        state.t120 = state.t47 | state.t120;

        state.t120 = state.t73 ^ state.t120;
        // t73 is now reused and becomes t121 ^ (t63 & ~(t147 ^ ((t1 ^ t17) & t25))). Here t121 is
        // the value formed near the top, and t147 still holds its value from before the call.
        state.t73 = state.t1 ^ state.t17;
        state.t73 = state.t73 & state.t25;

        state.t73 = state.t147 ^ state.t73;
        state.t73 = state.t63 & ~state.t73;

        state.t73 = state.t121 ^ state.t73;
        // These updates feed each other. t99 takes in t73, then t26 takes in the new t99, then t99
        // and t73 are reset to t26 & ~t42 and t42 | t26, both built from the updated t26.
        state.t99 = state.t73 ^ state.t99;
        state.t26 = state.t99 ^ state.t26;
        state.t99 = state.t26 & ~state.t42;

        state.t73 = state.t42 | state.t26;
        // t147 becomes t55 & t1, after its old value was consumed in the t73 chain. t138 then
        // becomes (t141 ^ (t147 & t63)) & ~t47, after its old value was last read in the t120
        // chain.
        state.t147 = state.t55 & state.t1;
        state.t138 = state.t147 & state.t63;

        state.t138 = state.t141 ^ state.t138;
        state.t138 = state.t138 & ~state.t47;
        // t135 first takes in t147 and is folded into t70, which is then ORed with t47. Only after
        // that is t135 reset to t147 & ~t39, so the order of these statements fixes what t70
        // holds.
        state.t135 = state.t147 ^ state.t135;

        state.t70 = state.t135 ^ state.t70;
        state.t70 = state.t47 | state.t70;
        state.t135 = state.t147 & ~state.t39;

        // t135 becomes t160 ^ (t63 | (t150 ^ t135)), where t160 = t150 ^ t39 and t150 = t1 ^ t55
        // from above.
        state.t135 = state.t150 ^ state.t135;
        state.t135 = state.t63 | state.t135;
        state.t135 = state.t160 ^ state.t135;

        // t85 becomes t72 ^ ((t135 ^ t85) | t31) and is folded into t58. t72's prior value is read
        // here and is only afterwards replaced by t26 & ~t58.
        state.t85 = state.t135 ^ state.t85;
        state.t85 = state.t85 | state.t31;
        state.t85 = state.t72 ^ state.t85;

        state.t58 = state.t85 ^ state.t58;
        state.t85 = state.t42 & ~state.t58;
        state.t72 = state.t26 & ~state.t58;

        // t135 becomes t91 ^ (t39 | t147) while t91 still has its earlier value. t91 is
        // overwritten on the following line.
        state.t135 = state.t39 | state.t147;
        state.t135 = state.t91 ^ state.t135;
        state.t91 = state.t147 & ~state.t39;

        // t147 ^ (t147 & ~t39) keeps only the bits set in both words, so t91 ends as t147 & t39.
        // With t147=1100 and t39=1010: 1100 & ~1010 = 0100, and 1100 ^ 0100 = 1000.
        state.t91 = state.t147 ^ state.t91;
        // t150 is reassigned to t89 ^ (t91 & ~t63). Then t138 becomes t120 ^ ((t150 ^ t138) |
        // t31), with t120 the value built in the t73 chain above.
        state.t150 = state.t91 & ~state.t63;
        state.t150 = state.t89 ^ state.t150;

        state.t138 = state.t150 ^ state.t138;
        state.t138 = state.t138 | state.t31;
        state.t138 = state.t120 ^ state.t138;

        // t60 takes in t138, and from here t60, t6, t14 and t38 drive a group of derived words.
        // t138 and t120 are rebuilt only after the fold, from the updated t60.
        state.t60 = state.t138 ^ state.t60;
        state.t138 = state.t6 & state.t60;
        state.t120 = state.t6 & ~state.t60;

        state.t120 = state.t120 & state.t14;
        state.t120 = state.t60 ^ state.t120;
        state.t111 = state.t60 ^ state.t111;

        // t89 and t150 both become t6 & t60 & ~t38. t150 is then turned into t60 ^ that value,
        // folded into t161, and finally reset to t60 ^ (t150 & ~t14).
        state.t150 = state.t60 & ~state.t38;
        state.t89 = state.t6 & state.t150;
        state.t150 = state.t6 & state.t150;

        state.t150 = state.t60 ^ state.t150;
        state.t161 = state.t150 ^ state.t161;
        state.t150 = state.t150 & ~state.t14;

        state.t150 = state.t60 ^ state.t150;
        // t141 ^ (t6 & t141) keeps the bits of t141 where t6 is clear, so t155 becomes t141 & ~t6
        // & ~t14. t141 itself is narrowed to t6 & t141 only afterwards.
        state.t141 = state.t38 & ~state.t60;
        state.t155 = state.t6 & state.t141;

        state.t155 = state.t141 ^ state.t155;
        state.t155 = state.t155 & ~state.t14;
        state.t141 = state.t6 & state.t141;

        // t141 becomes t111 ^ (t14 & ~t141), using the t111 that just took in t60. t111 is then
        // reset to t38 | t60, which the next derived words read.
        state.t141 = state.t14 & ~state.t141;
        state.t141 = state.t111 ^ state.t141;
        state.t111 = state.t38 | state.t60;

        state.t106 = state.t6 & ~state.t111;
        // At this point t138 holds t6 & t60, so this step yields t14 & ~(t111 ^ (t6 & t60)).
        state.t138 = state.t111 ^ state.t138;
        state.t138 = state.t14 & ~state.t138;

        state.t132 = state.t111 & ~state.t60;
        state.t132 = state.t6 & ~state.t132;
        state.t132 = state.t111 ^ state.t132;

        state.t111 = state.t38 & state.t60;
        state.t97 = state.t111 ^ state.t6;
        state.t97 = state.t14 | state.t97;

        state.t108 = state.t60 & ~state.t111;
        state.t110 = state.t6 & ~state.t108;
        state.t66 = state.t110 & state.t14;

        // t110 becomes t159 ^ (t14 | t110) while t159 still has its earlier value. t159 is
        // reassigned to t38 ^ t60 only after t92 has also read it.
        state.t110 = state.t14 | state.t110;
        state.t110 = state.t159 ^ state.t110;
        state.t108 = state.t6 & ~state.t108;

        // t108 started as t60 & ~t111 and was narrowed to t6 & ~t108. It now becomes t111 ^ that,
        // and t97 then takes in t108.
        state.t108 = state.t111 ^ state.t108;
        state.t97 = state.t108 ^ state.t97;
        state.t92 = state.t111 ^ state.t92;

        state.t92 = state.t14 & state.t92;
        state.t92 = state.t159 ^ state.t92;
        state.t159 = state.t38 ^ state.t60;

        state.t136 = state.t6 & ~state.t159;
        state.t136 = state.t111 ^ state.t136;
        state.t138 = state.t136 ^ state.t138;

        // t159 turns into t38 ^ t60 ^ t6 and is folded into t66.
        state.t159 = state.t159 ^ state.t6;
        state.t66 = state.t159 ^ state.t66;
        // t91 here is t147 & t39. t157 is built up as t145 ^ ((t109 ^ (t47 | (t91 ^ t157))) &
        // ~t31), with t145 the value formed from t155 near the top, and is then folded into t10.
        state.t157 = state.t91 ^ state.t157;

        state.t157 = state.t47 | state.t157;
        state.t157 = state.t109 ^ state.t157;
        state.t157 = state.t157 & ~state.t31;

        state.t157 = state.t145 ^ state.t157;
        state.t10 = state.t157 ^ state.t10;
        // t55 & ~(t55 & t1) equals t55 & ~t1. For example, t55=1100 and t1=1010 give 1100 & ~1000
        // = 0100.
        state.t147 = state.t55 & ~state.t147;

        // t147 becomes t154 ^ (t39 | t147), reading t154 before it is replaced. The new t154 is
        // t160 ^ (t63 & ~t147), which is then folded into t64.
        state.t147 = state.t39 | state.t147;
        state.t147 = state.t154 ^ state.t147;
        state.t154 = state.t63 & ~state.t147;

        state.t154 = state.t160 ^ state.t154;
        state.t64 = state.t154 ^ state.t64;
        state.t147 = state.t147 & ~state.t63;

        // The new t147 is folded into t70, which is masked with ~t31 and combined with t64 before
        // being folded into t8.
        state.t147 = state.t135 ^ state.t147;
        state.t70 = state.t147 ^ state.t70;
        state.t70 = state.t70 & ~state.t31;

        state.t70 = state.t64 ^ state.t70;
        state.t8 = state.t70 ^ state.t8;
        // From t8 and t32 the split words are formed. t70 and t145 end up holding t8 & ~t32, while
        // t64, t154 and t157 all hold t8 & t32, and t147 and t135 both hold t8 & t32 & ~t24.
        state.t70 = state.t8 & ~state.t32;

        state.t64 = state.t8 & state.t32;
        state.t147 = state.t64 & ~state.t24;
        state.t135 = state.t64 & ~state.t24;

        state.t154 = state.t8 & state.t32;
        state.t160 = state.t8 & ~state.t32;
        // t32 and t8 & ~t32 share no set bits, so their XOR equals their OR, and t160 becomes t8 |
        // t32. For t8=1100 and t32=1010: 0100 ^ 1010 = 1110.
        state.t160 = state.t32 ^ state.t160;

        state.t157 = state.t8 & state.t32;
        state.t145 = state.t8 & ~state.t32;
        // t109 becomes t9 & ~t1 using the value t9 had before the call, because t9 is updated much
        // further down.
        state.t109 = state.t9 & ~state.t1;

        // t126 becomes t121 ^ ((t109 ^ t126) & ~t63) and is passed through t151 into t30. The next
        // three words are then formed by ORing the updated t30 into values computed earlier.
        state.t126 = state.t109 ^ state.t126;
        state.t126 = state.t126 & ~state.t63;
        state.t126 = state.t121 ^ state.t126;

        state.t151 = state.t126 ^ state.t151;
        state.t30 = state.t151 ^ state.t30;
        state.t89 = state.t30 | state.t89;

        state.t89 = state.t120 ^ state.t89;
        state.t132 = state.t30 | state.t132;
        state.t132 = state.t108 ^ state.t132;

        state.t155 = state.t30 | state.t155;
        state.t155 = state.t97 ^ state.t155;
        state.t143 = state.t30 ^ state.t143;

        // This block splits t0 and t30 into cases, each later combined with t54: t97 = t0 | t30,
        // t108 and t81 = t0 & ~t30, t121 = t0 & t30, t164 = t30 & ~t0, and t66 = t0 ^ t30. With
        // t0=1100 and t30=1010 these are 1110, 0100, 1000, 0010 and 0110.
        state.t97 = state.t0 | state.t30;
        state.t108 = state.t97 & ~state.t30;
        state.t120 = state.t54 & ~state.t108;

        state.t120 = state.t0 ^ state.t120;
        state.t151 = state.t54 & ~state.t97;
        state.t151 = state.t97 ^ state.t151;

        state.t126 = state.t54 & ~state.t97;
        state.t121 = state.t0 & state.t30;
        state.t91 = state.t54 & state.t121;

        // t91, t159 and t136 all start from t54 & t121. t91 and t136 are then XORed with t0 and
        // t30 respectively.
        state.t91 = state.t0 ^ state.t91;
        state.t159 = state.t54 & state.t121;
        state.t136 = state.t54 & state.t121;

        state.t136 = state.t30 ^ state.t136;
        state.t81 = state.t0 & ~state.t30;
        state.t126 = state.t81 ^ state.t126;

        // Four words are set to t54 & t81 and t77 is set to t81 ^ t54, all with t81 = t0 & ~t30.
        // t81 itself is replaced by t54 & t81 last, because those reads need its unmasked value.
        state.t119 = state.t54 & state.t81;
        state.t77 = state.t81 ^ state.t54;
        state.t87 = state.t54 & state.t81;

        state.t87 = state.t30 ^ state.t87;
        state.t96 = state.t54 & state.t81;
        state.t163 = state.t54 & state.t81;

        state.t163 = state.t121 ^ state.t163;
        state.t81 = state.t54 & state.t81;
        // t111 becomes t106 ^ (t111 & ~t30), reading t106 = t6 & ~(t38 | t60) before t106 is
        // reassigned to t121 ^ (t54 & t30).
        state.t111 = state.t111 & ~state.t30;

        state.t111 = state.t106 ^ state.t111;
        state.t106 = state.t54 & state.t30;
        state.t106 = state.t121 ^ state.t106;

        state.t164 = state.t30 & ~state.t0;
        state.t119 = state.t164 ^ state.t119;
        state.t164 = state.t54 & state.t164;

        // t138 takes in t30 | t138 together with t141. Only then is t141 rebuilt from t54 & t30
        // and t0.
        state.t138 = state.t30 | state.t138;
        state.t138 = state.t141 ^ state.t138;
        state.t141 = state.t54 & state.t30;

        state.t141 = state.t0 ^ state.t141;
        state.t161 = state.t161 & ~state.t30;
        state.t161 = state.t92 ^ state.t161;

        // t110 reads t66 as formed from t159 above, before t66 is reset to t0 ^ t30 on the next
        // line.
        state.t110 = state.t110 & ~state.t30;
        state.t110 = state.t66 ^ state.t110;
        state.t66 = state.t0 ^ state.t30;

        // t92, t164 and t96 all read t66 = t0 ^ t30 before t66 becomes t0 ^ (t54 & ~t66).
        state.t92 = state.t54 & ~state.t66;
        state.t164 = state.t66 ^ state.t164;
        state.t96 = state.t66 ^ state.t96;

        state.t66 = state.t54 & ~state.t66;
        state.t66 = state.t0 ^ state.t66;
        state.t150 = state.t150 & ~state.t30;

        state.t150 = state.t83 ^ state.t150;
        // t109 = t9 & ~t1 flows through t67 and t122 into t95 = t13 ^ (t33 & ~(t122 ^ t95)), which
        // is folded into t40. Then t95 and t13 both become t24 & ~t40, and t122 and t67 both
        // become t40 | t24.
        state.t67 = state.t109 ^ state.t67;
        state.t122 = state.t67 ^ state.t122;

        state.t95 = state.t122 ^ state.t95;
        state.t95 = state.t33 & ~state.t95;
        state.t95 = state.t13 ^ state.t95;

        state.t40 = state.t95 ^ state.t40;
        state.t95 = state.t24 & ~state.t40;
        state.t13 = state.t24 & ~state.t40;

        state.t122 = state.t40 | state.t24;
        state.t67 = state.t40 | state.t24;
        state.t109 = state.t17 | state.t1;

        // t1 ^ (t17 | t1) keeps the bits of t17 where t1 is clear, so t109 becomes t17 & ~t1
        // before the mask with t25.
        state.t109 = state.t1 ^ state.t109;
        state.t109 = state.t109 & state.t25;
        state.t109 = state.t156 ^ state.t109;

        // t90 becomes t148 ^ (t33 & ~(t109 ^ t90)), with t148 the word updated at the top, and is
        // folded into t12.
        state.t90 = state.t109 ^ state.t90;
        state.t90 = state.t33 & ~state.t90;
        state.t90 = state.t148 ^ state.t90;

        state.t12 = state.t90 ^ state.t12;
        // t104 becomes t139 ^ (t104 & ~t2) and flows through t80 into t37. t2 and t139 are read
        // here with their values from before the call.
        state.t104 = state.t104 & ~state.t2;
        state.t104 = state.t139 ^ state.t104;

        state.t80 = state.t104 ^ state.t80;
        state.t80 = state.t56 | state.t80;
        state.t80 = state.t124 ^ state.t80;

        state.t37 = state.t80 ^ state.t37;
        // Most of the following statements use t37 as a selector. The form x = y ^ (t37 & x) gives
        // y where t37 has a 0 bit and y ^ x where it has a 1 bit. With t37=1100, x=1010 and
        // y=0110, the result is 0110 ^ 1000 = 1110.
        state.t68 = state.t37 & state.t68;
        state.t68 = state.t18 ^ state.t68;

        state.t68 = state.t68 | state.t61;
        // t18 is read in the t68 step above before being rebuilt here from t65 and t75. t75 in
        // turn is read here before its own reassignment below.
        state.t18 = state.t37 & state.t75;
        state.t18 = state.t65 ^ state.t18;

        state.t18 = state.t130 | state.t18;
        state.t140 = state.t37 & state.t140;
        state.t140 = state.t94 ^ state.t140;

        // The form y ^ (t37 & ~x) selects y where t37 is 0 and y ^ ~x where t37 is 1.
        state.t78 = state.t37 & ~state.t78;
        state.t78 = state.t128 ^ state.t78;
        state.t74 = state.t37 & state.t74;

        state.t74 = state.t76 ^ state.t74;
        state.t74 = state.t74 | state.t61;
        state.t76 = state.t37 & ~state.t118;

        state.t76 = state.t79 ^ state.t76;
        state.t18 = state.t76 ^ state.t18;
        state.t75 = state.t37 & state.t75;

        state.t75 = state.t144 ^ state.t75;
        state.t75 = state.t130 | state.t75;
        state.t125 = state.t37 & state.t125;

        state.t125 = state.t71 ^ state.t125;
        state.t125 = state.t125 & ~state.t61;
        // t84 becomes t69 ^ (t37 & ~t84). t68 takes it in and is then folded into t16, which the
        // next group reads together with t8, t32 and t24.
        state.t84 = state.t37 & ~state.t84;

        state.t84 = state.t69 ^ state.t84;
        state.t68 = state.t84 ^ state.t68;
        state.t16 = state.t68 ^ state.t16;

        // t157 held t8 & t32, so t68 ^ t157 equals t32 & (t16 ^ t8) before it is ORed with t24.
        state.t68 = state.t32 & state.t16;
        state.t157 = state.t68 ^ state.t157;
        state.t157 = state.t24 | state.t157;

        // t32 & ~(t32 & t16) is t32 & ~t16, so t84 ends as t68 ^ (t8 & ~(t32 & ~t16)).
        state.t84 = state.t32 & ~state.t68;
        state.t84 = state.t8 & ~state.t84;
        state.t84 = state.t68 ^ state.t84;

        state.t69 = state.t8 & state.t68;
        state.t71 = state.t8 & state.t16;
        // t144 becomes t160 ^ (t8 & t16 & ~t24), with t160 = t8 | t32. Only then is t71 widened to
        // t24 | (t8 & t16).
        state.t144 = state.t71 & ~state.t24;

        state.t144 = state.t160 ^ state.t144;
        state.t71 = state.t24 | state.t71;
        // t76 becomes (t32 & ~t16) ^ t8. t135, which held t8 & t32 & ~t24, takes it in and is
        // masked with ~t0.
        state.t76 = state.t32 & ~state.t16;

        state.t76 = state.t76 ^ state.t8;
        state.t135 = state.t76 ^ state.t135;
        state.t135 = state.t135 & ~state.t0;

        // t79 = t16 & ~t32 feeds t128 and t154 here and t144 below. t79 itself is widened with t24
        // only after those reads.
        state.t79 = state.t16 & ~state.t32;
        state.t128 = state.t8 & state.t79;
        state.t128 = state.t68 ^ state.t128;

        state.t128 = state.t24 | state.t128;
        state.t128 = state.t84 ^ state.t128;
        state.t154 = state.t79 ^ state.t154;

        // t84 is read into t128 above before being rebuilt here from t154, t70 and t0. At this
        // point t70 is t8 & ~t32.
        state.t84 = state.t154 & ~state.t24;
        state.t84 = state.t70 ^ state.t84;
        state.t84 = state.t84 & ~state.t0;

        state.t84 = state.t144 ^ state.t84;
        state.t154 = state.t24 & ~state.t154;
        state.t154 = state.t70 ^ state.t154;

        state.t154 = state.t0 | state.t154;
        state.t144 = state.t79 & ~state.t0;
        state.t79 = state.t79 | state.t24;

        state.t68 = state.t16 | state.t32;
        state.t94 = state.t68 ^ state.t8;
        state.t157 = state.t94 ^ state.t157;

        state.t94 = state.t68 & ~state.t32;
        // t145 held t8 & ~t32 and t94 is t16 & ~t32, so t145 becomes (t16 ^ t8) & ~t32.
        state.t145 = state.t94 ^ state.t145;
        state.t65 = state.t145 | state.t24;

        state.t65 = state.t64 ^ state.t65;
        state.t65 = state.t65 & ~state.t0;
        state.t145 = state.t145 | state.t24;

        state.t145 = state.t76 ^ state.t145;
        state.t154 = state.t145 ^ state.t154;
        state.t145 = state.t8 & ~state.t68;

        // t68 ^ (t8 & ~t68) equals t68 | t8, that is t8 | t16 | t32. So t145 becomes t160 ^ (t24 &
        // ~(t8 | t16 | t32)).
        state.t145 = state.t68 ^ state.t145;
        state.t145 = state.t24 & ~state.t145;
        state.t145 = state.t160 ^ state.t145;

        state.t144 = state.t145 ^ state.t144;
        state.t145 = state.t16 ^ state.t32;
        state.t160 = state.t8 & state.t145;

        state.t160 = state.t94 ^ state.t160;
        state.t79 = state.t160 ^ state.t79;
        state.t79 = state.t79 & ~state.t0;

        state.t79 = state.t128 ^ state.t79;
        state.t71 = state.t145 ^ state.t71;
        state.t135 = state.t71 ^ state.t135;

        // t145 now holds t16 ^ t32 and t147 held t8 & t32 & ~t24. t147 becomes t157 ^ (t0 | (t145
        // ^ t147)).
        state.t147 = state.t145 ^ state.t147;
        state.t147 = state.t0 | state.t147;
        state.t147 = state.t157 ^ state.t147;

        // t69 held t8 & t32 & t16. It becomes t70 ^ (t24 & (t145 ^ t69)) and is folded into t65.
        state.t69 = state.t145 ^ state.t69;
        state.t69 = state.t24 & state.t69;
        state.t69 = state.t70 ^ state.t69;

        state.t65 = state.t69 ^ state.t65;
        // The t37-selected form resumes for t115, t118 and t107. t118 was read once above while
        // t76 was built, so its reassignment must stay after that read.
        state.t115 = state.t37 & state.t115;
        state.t115 = state.t131 ^ state.t115;

        state.t75 = state.t115 ^ state.t75;
        state.t118 = state.t37 & ~state.t118;
        state.t118 = state.t133 ^ state.t118;

        state.t118 = state.t118 | state.t130;
        state.t107 = state.t37 & ~state.t107;
        state.t107 = state.t114 ^ state.t107;

        state.t107 = state.t107 & ~state.t61;
        state.t107 = state.t78 ^ state.t107;
        state.t22 = state.t107 ^ state.t22;

        // The updated t22 now selects between parts. t111, t89, t132 and t161 are each set as y ^
        // (t22 & x) or y ^ (t22 & ~x) and folded into t29, t33, t51 and t55 respectively.
        state.t111 = state.t22 & ~state.t111;
        state.t111 = state.t110 ^ state.t111;
        state.t29 = state.t111 ^ state.t29;

        state.t89 = state.t89 & state.t22;
        state.t89 = state.t150 ^ state.t89;
        state.t33 = state.t89 ^ state.t33;

        state.t132 = state.t22 & ~state.t132;
        state.t132 = state.t138 ^ state.t132;
        state.t51 = state.t132 ^ state.t51;

        state.t161 = state.t22 & ~state.t161;
        state.t161 = state.t155 ^ state.t161;
        state.t55 = state.t161 ^ state.t55;

        // t117 becomes t142 ^ (t37 & ~t117) and is folded into t118. t62 then takes in t75 ^ (t59
        // & t118).
        state.t117 = state.t37 & ~state.t117;
        state.t117 = state.t142 ^ state.t117;
        state.t118 = state.t117 ^ state.t118;

        state.t117 = state.t59 & state.t118;
        state.t117 = state.t75 ^ state.t117;
        state.t62 = state.t117 ^ state.t62;

        // From here t62 acts as a mask, and t38 and t46 as further selectors, for many words
        // formed from the t0 and t30 split. A term such as x & ~t62 keeps x only where t62 is 0.
        state.t117 = state.t163 & ~state.t62;
        state.t117 = state.t66 ^ state.t117;
        state.t117 = state.t38 & ~state.t117;

        state.t66 = state.t120 & ~state.t62;
        state.t66 = state.t136 ^ state.t66;
        state.t97 = state.t97 & ~state.t62;

        state.t97 = state.t91 ^ state.t97;
        state.t97 = state.t38 & ~state.t97;
        state.t87 = state.t87 & ~state.t62;

        state.t87 = state.t120 ^ state.t87;
        // t91 is read while t97 is built above, so it is reassigned only now, to t121 ^ (t62 &
        // ~t119).
        state.t91 = state.t62 & ~state.t119;
        state.t91 = state.t121 ^ state.t91;

        state.t151 = state.t151 & ~state.t62;
        state.t151 = state.t30 ^ state.t151;
        state.t97 = state.t151 ^ state.t97;

        // t97 collects several selected parts, is ORed with t46, and then receives t151 before it
        // is folded into t11.
        state.t97 = state.t46 | state.t97;
        state.t151 = state.t120 & ~state.t62;
        state.t151 = state.t163 ^ state.t151;

        state.t151 = state.t38 & state.t151;
        state.t141 = state.t62 | state.t141;
        state.t141 = state.t77 ^ state.t141;

        state.t151 = state.t141 ^ state.t151;
        state.t97 = state.t151 ^ state.t97;
        state.t11 = state.t97 ^ state.t11;

        // t65 becomes t154 ^ (t65 & ~t62) and is folded into t31. The following lines then split
        // the updated t31 against t55.
        state.t65 = state.t65 & ~state.t62;
        state.t65 = state.t154 ^ state.t65;
        state.t31 = state.t65 ^ state.t31;

        // t97 and t77 both become t31 & ~t55, and t141 and t142 both become t55 & ~t31. With
        // t31=1100 and t55=1010: t65=1110, t97=0100, t151=1000, t141=0010 and t136=0110.
        state.t65 = state.t31 | state.t55;
        state.t97 = state.t65 & ~state.t55;
        state.t151 = state.t55 & state.t31;

        state.t141 = state.t55 & ~state.t151;
        state.t77 = state.t31 & ~state.t55;
        state.t136 = state.t31 ^ state.t55;

        state.t142 = state.t55 & ~state.t31;
        // t108 still holds t0 & ~t30 here, before it is rebuilt from t62, t164, t126, t38 and t87.
        state.t96 = state.t96 & ~state.t62;
        state.t96 = state.t108 ^ state.t96;

        state.t108 = state.t62 | state.t164;
        state.t108 = state.t126 ^ state.t108;
        state.t108 = state.t38 & ~state.t108;

        state.t108 = state.t87 ^ state.t108;
        state.t84 = state.t62 | state.t84;
        state.t84 = state.t135 ^ state.t84;

        state.t84 = state.t84 ^ state.t130;
        state.t135 = state.t62 & ~state.t0;
        state.t135 = state.t163 ^ state.t135;

        state.t135 = state.t38 & state.t135;
        state.t135 = state.t91 ^ state.t135;
        state.t135 = state.t46 | state.t135;

        // t135 becomes t108 ^ (t46 | (t91 ^ (t38 & (t163 ^ (t62 & ~t0))))) and is folded into t9,
        // whose earlier value was read near the top.
        state.t135 = state.t108 ^ state.t135;
        state.t9 = state.t135 ^ state.t9;
        state.t159 = state.t159 & ~state.t62;

        state.t159 = state.t81 ^ state.t159;
        state.t159 = state.t38 & ~state.t159;
        state.t159 = state.t66 ^ state.t159;

        state.t106 = state.t62 | state.t106;
        state.t106 = state.t119 ^ state.t106;
        state.t117 = state.t106 ^ state.t117;

        // t79 becomes t154 ^ (t62 & ~t79) and is folded into t27. Then t79 is reused as t38 &
        // ~(t143 ^ (t0 & ~t62)).
        state.t79 = state.t62 & ~state.t79;
        state.t79 = state.t154 ^ state.t79;
        state.t27 = state.t79 ^ state.t27;

        state.t79 = state.t0 & ~state.t62;
        state.t79 = state.t143 ^ state.t79;
        state.t79 = state.t38 & ~state.t79;

        state.t144 = state.t144 & ~state.t62;
        state.t144 = state.t147 ^ state.t144;
        state.t41 = state.t144 ^ state.t41;

        // All five AND copies hold t33 & t41, and t143 holds t33 & ~t41. t106 becomes t41 ^ (t33 &
        // ~t41), which equals t33 | t41.
        state.t144 = state.t33 & state.t41;
        state.t147 = state.t33 & state.t41;
        state.t143 = state.t33 & ~state.t41;

        state.t154 = state.t33 & state.t41;
        state.t106 = state.t33 & ~state.t41;
        state.t106 = state.t41 ^ state.t106;

        state.t119 = state.t33 & state.t41;
        state.t66 = state.t33 & state.t41;
        // t79 takes in t92 ^ (t62 | t120), is masked with ~t46 and combined with t159, and is
        // folded into t61. It is then reset to t61 ^ t31.
        state.t120 = state.t62 | state.t120;

        state.t120 = state.t92 ^ state.t120;
        state.t79 = state.t120 ^ state.t79;
        state.t79 = state.t79 & ~state.t46;

        state.t79 = state.t159 ^ state.t79;
        state.t61 = state.t79 ^ state.t61;
        state.t79 = state.t61 ^ state.t31;

        // t121 is nested as t117 ^ (t46 | (t96 ^ (t38 & ~(t164 ^ (t62 | t121))))) and then XORed
        // with t59.
        state.t121 = state.t62 | state.t121;
        state.t121 = state.t164 ^ state.t121;
        state.t121 = state.t38 & ~state.t121;

        state.t121 = state.t96 ^ state.t121;
        state.t121 = state.t46 | state.t121;
        state.t121 = state.t117 ^ state.t121;

        state.t121 = state.t121 ^ state.t59;
        // t118 becomes t75 ^ (t118 | t59) and is folded into t52. The next block derives words
        // from t52, t28, t36, t44, t6 and t60.
        state.t118 = state.t118 | state.t59;
        state.t118 = state.t75 ^ state.t118;

        state.t52 = state.t118 ^ state.t52;
        state.t118 = state.t28 | state.t52;
        state.t118 = state.t36 & ~state.t118;

        state.t118 = state.t52 ^ state.t118;
        // t52 & ~(t52 & ~t28) is t52 & t28, so t117 holds t52 & t28 and t96 becomes t44 | (t52 &
        // t28).
        state.t75 = state.t52 & ~state.t28;
        state.t117 = state.t52 & ~state.t75;

        state.t96 = state.t44 | state.t117;
        // t75 ^ (t36 & t75) keeps t75 where t36 is clear, so t164 becomes t52 & ~t28 & ~t36.
        state.t164 = state.t36 & state.t75;
        state.t164 = state.t75 ^ state.t164;

        // t123 and t129 are read here with their earlier values. t129 is replaced by t36 & ~t52
        // only after the masked t152 has been formed, and t123 is reassigned further down.
        state.t152 = state.t75 ^ state.t152;
        state.t152 = state.t152 & ~state.t44;
        state.t152 = state.t123 ^ state.t152;

        state.t152 = state.t6 & state.t152;
        state.t159 = state.t36 & state.t75;
        state.t129 = state.t75 ^ state.t129;

        state.t152 = state.t129 ^ state.t152;
        state.t152 = state.t152 & ~state.t60;
        state.t129 = state.t36 & ~state.t52;

        // t52 ^ ((t52 ^ t102) & ~t44) gives t102 where t44 is 0 and t52 where t44 is 1. This
        // happens before the mask with t6 and the OR with t60.
        state.t102 = state.t52 ^ state.t102;
        state.t102 = state.t102 & ~state.t44;
        state.t102 = state.t52 ^ state.t102;

        state.t102 = state.t6 & state.t102;
        state.t102 = state.t118 ^ state.t102;
        state.t102 = state.t60 | state.t102;

        // t118 is built from t112 before t112 is replaced by t28 & ~t52.
        state.t118 = state.t52 & ~state.t44;
        state.t118 = state.t164 ^ state.t118;
        state.t118 = state.t6 & state.t118;

        state.t118 = state.t112 ^ state.t118;
        state.t118 = state.t60 | state.t118;
        state.t112 = state.t28 & ~state.t52;

        // t159 is read into t120 here before being rebuilt as t36 & ~t112 & ~t44.
        state.t120 = state.t36 & ~state.t112;
        state.t120 = state.t52 ^ state.t120;
        state.t120 = state.t44 | state.t120;

        state.t120 = state.t159 ^ state.t120;
        state.t120 = state.t6 & state.t120;
        state.t159 = state.t36 & ~state.t112;

        state.t159 = state.t159 & ~state.t44;
        state.t92 = state.t112 & ~state.t44;
        state.t112 = state.t36 & state.t112;

        state.t112 = state.t28 ^ state.t112;
        state.t112 = state.t112 & state.t44;
        state.t112 = state.t6 & ~state.t112;

        // t81 starts as t28 & t52 and feeds t135. It is then turned into t6 & (t123 ^ ((t81 ^ t36)
        // & t44)). t123 is reset to t28 ^ t52 only after this read.
        state.t81 = state.t28 & state.t52;
        state.t135 = state.t36 & state.t81;
        state.t135 = state.t52 ^ state.t135;

        state.t135 = state.t135 & ~state.t44;
        state.t135 = state.t164 ^ state.t135;
        state.t135 = state.t6 & ~state.t135;

        state.t81 = state.t81 ^ state.t36;
        state.t81 = state.t81 & state.t44;
        state.t81 = state.t123 ^ state.t81;

        state.t81 = state.t6 & state.t81;
        state.t123 = state.t28 ^ state.t52;
        state.t164 = state.t36 & ~state.t123;

        state.t164 = state.t117 ^ state.t164;
        state.t96 = state.t164 ^ state.t96;
        state.t81 = state.t96 ^ state.t81;

        // t96 = t123 ^ t36 and t164 = t96 ^ t44 flow through t112 and t102 into t3. t106, which
        // holds t33 | t41, is then masked with ~t3.
        state.t96 = state.t123 ^ state.t36;
        state.t164 = state.t96 ^ state.t44;
        state.t112 = state.t164 ^ state.t112;

        state.t102 = state.t112 ^ state.t102;
        state.t3 = state.t102 ^ state.t3;
        state.t106 = state.t106 & ~state.t3;

        state.t102 = state.t3 & state.t33;
        // t129 and t159 flow through t135 and t118 into t5. The next lines split the updated t5
        // against t51.
        state.t129 = state.t123 ^ state.t129;
        state.t159 = state.t129 ^ state.t159;

        state.t135 = state.t159 ^ state.t135;
        state.t118 = state.t135 ^ state.t118;
        state.t5 = state.t118 ^ state.t5;

        // t159 and t129 both become t5 & ~t51, t112 becomes t5 & t51, and t164 becomes t51 & ~t5.
        // For t5=1100 and t51=1010 these are 0100, 1000 and 0010.
        state.t118 = state.t5 ^ state.t51;
        state.t135 = state.t5 | state.t51;
        state.t159 = state.t135 & ~state.t51;

        state.t129 = state.t5 & ~state.t51;
        state.t112 = state.t51 & state.t5;
        state.t164 = state.t51 & ~state.t112;

        state.t117 = state.t36 & state.t123;
        state.t117 = state.t75 ^ state.t117;
        state.t92 = state.t117 ^ state.t92;

        // t92 ^ (t6 & t92) keeps t92 where t6 is clear, so the expression is t60 | (t92 & ~t6).
        // t81 is added and the result is folded into t23. At that point t79 still holds t61 ^ t31.
        state.t117 = state.t6 & state.t92;
        state.t117 = state.t92 ^ state.t117;
        state.t117 = state.t60 | state.t117;

        state.t117 = state.t81 ^ state.t117;
        state.t23 = state.t117 ^ state.t23;
        state.t79 = state.t79 & ~state.t23;

        // t123 ^ (t36 & ~t123) equals t123 & ~t36. For t123=1100 and t36=1010 that is 0100.
        state.t117 = state.t36 & ~state.t123;
        state.t117 = state.t123 ^ state.t117;
        state.t117 = state.t44 | state.t117;

        state.t117 = state.t96 ^ state.t117;
        state.t120 = state.t117 ^ state.t120;
        state.t152 = state.t120 ^ state.t152;

        // t17 is updated here. Its reads near the top saw the value from before the call.
        state.t17 = state.t152 ^ state.t17;
        // t127 becomes t82 ^ (t37 & ~t127) and passes into t125 and then into t4. t4, t26, t42 and
        // t58 drive the following block.
        state.t127 = state.t37 & ~state.t127;
        state.t127 = state.t82 ^ state.t127;

        state.t125 = state.t127 ^ state.t125;
        state.t4 = state.t125 ^ state.t4;
        state.t149 = state.t4 | state.t149;

        state.t149 = state.t153 ^ state.t149;
        state.t149 = state.t12 & ~state.t149;
        state.t153 = state.t26 & state.t4;

        // t153 now holds t26 & t4, so t125 is t4 & ~t26. t73 still holds t42 | t26 from much
        // earlier when it takes in t125.
        state.t125 = state.t4 & ~state.t153;
        state.t127 = state.t42 | state.t125;
        state.t127 = state.t153 ^ state.t127;

        state.t82 = state.t58 | state.t127;
        state.t152 = state.t58 | state.t125;
        state.t73 = state.t125 ^ state.t73;

        state.t125 = state.t125 ^ state.t42;
        state.t120 = state.t42 | state.t153;
        state.t120 = state.t4 ^ state.t120;

        // t99 held t26 & ~t42. It becomes t120 ^ (t58 | (t153 ^ t99)).
        state.t99 = state.t153 ^ state.t99;
        state.t99 = state.t58 | state.t99;
        state.t99 = state.t120 ^ state.t99;

        // (t42 | t153) ^ t153 equals t42 & ~t153, so t120 becomes t58 | (t42 & ~t153).
        state.t120 = state.t42 | state.t153;
        state.t120 = state.t153 ^ state.t120;
        state.t120 = state.t58 | state.t120;

        state.t117 = state.t42 | state.t153;
        // t101, t158 and t116 are each read here before being reassigned in the lines that follow,
        // so these statements cannot be reordered among themselves.
        state.t96 = state.t101 & state.t4;
        state.t96 = state.t158 ^ state.t96;

        state.t96 = state.t12 & ~state.t96;
        state.t123 = state.t4 & ~state.t42;
        state.t81 = state.t58 | state.t123;

        state.t81 = state.t125 ^ state.t81;
        state.t101 = state.t101 & ~state.t4;
        state.t101 = state.t137 ^ state.t101;

        state.t149 = state.t101 ^ state.t149;
        state.t158 = state.t4 | state.t158;
        state.t158 = state.t116 ^ state.t158;

        state.t116 = state.t26 & ~state.t4;
        state.t103 = state.t4 | state.t103;
        state.t103 = state.t146 ^ state.t103;

        state.t96 = state.t103 ^ state.t96;
        state.t134 = state.t134 & state.t4;
        state.t134 = state.t137 ^ state.t134;

        // t137 is reassigned to t26 ^ t4 only after it was read into t101 and t134 above.
        state.t137 = state.t26 ^ state.t4;
        state.t117 = state.t137 ^ state.t117;
        state.t117 = state.t117 & ~state.t58;

        state.t103 = state.t137 & ~state.t42;
        state.t101 = state.t42 | state.t137;
        state.t101 = state.t116 ^ state.t101;

        state.t72 = state.t101 ^ state.t72;
        state.t101 = state.t137 & ~state.t42;
        state.t101 = state.t26 ^ state.t101;

        // t98 becomes t158 ^ (t12 & (t146 ^ (t98 & ~t4))). From it, t158 becomes t149 ^ (t58 &
        // ~t98), which is folded into t63.
        state.t98 = state.t98 & ~state.t4;
        state.t98 = state.t146 ^ state.t98;
        state.t98 = state.t12 & state.t98;

        state.t98 = state.t158 ^ state.t98;
        state.t158 = state.t58 & ~state.t98;
        state.t158 = state.t149 ^ state.t158;

        state.t63 = state.t158 ^ state.t63;
        // t98 becomes t149 ^ (t98 & ~t58) and is folded into t53. Then t98, t149 and t158 all
        // start as t53 | t29, and t158 reduces to t53 & ~t29.
        state.t98 = state.t98 & ~state.t58;
        state.t98 = state.t149 ^ state.t98;

        state.t53 = state.t98 ^ state.t53;
        state.t98 = state.t53 | state.t29;
        state.t149 = state.t53 | state.t29;

        state.t158 = state.t53 | state.t29;
        state.t158 = state.t29 ^ state.t158;
        state.t146 = state.t29 ^ state.t53;

        // t100 becomes t134 ^ (t12 & (t162 ^ (t100 & ~t4))) before t134 is rebuilt from it and
        // folded into t35.
        state.t100 = state.t100 & ~state.t4;
        state.t100 = state.t162 ^ state.t100;
        state.t100 = state.t12 & state.t100;

        state.t100 = state.t134 ^ state.t100;
        state.t134 = state.t58 | state.t100;
        state.t134 = state.t96 ^ state.t134;

        state.t35 = state.t134 ^ state.t35;
        // The updated t35 is split against t3 and t11. t162 and t116 both become t3 & t35, and t92
        // and t163 both become t3 | t35. t75 and t108 both become t35 & ~t3 & t11, and t87 and
        // t126 both become t11 & ~(t3 | t35).
        state.t134 = state.t3 & ~state.t35;
        state.t162 = state.t3 & ~state.t134;

        state.t116 = state.t35 & state.t3;
        state.t125 = state.t35 & ~state.t3;
        state.t92 = state.t3 | state.t125;

        state.t75 = state.t125 & state.t11;
        state.t108 = state.t125 & state.t11;
        state.t91 = state.t35 ^ state.t3;

        state.t163 = state.t35 | state.t3;
        state.t87 = state.t11 & ~state.t163;
        state.t126 = state.t11 & ~state.t163;

        state.t161 = state.t163 & state.t11;
        // t100 still holds the value formed just before the fold into t35. It becomes t96 ^ (t100
        // & t58) and is folded into t49.
        state.t100 = state.t100 & state.t58;
        state.t100 = state.t96 ^ state.t100;

        state.t49 = state.t100 ^ state.t49;
        state.t100 = state.t4 & ~state.t42;
        state.t100 = state.t137 ^ state.t100;

        state.t120 = state.t100 ^ state.t120;
        // t100 now means t4 & ~t26. The expression t100 ^ (t100 & ~t42) leaves t100 & t42 for
        // t155.
        state.t100 = state.t4 & ~state.t26;
        state.t96 = state.t100 & ~state.t42;

        state.t96 = state.t153 ^ state.t96;
        state.t155 = state.t100 & ~state.t42;
        state.t155 = state.t100 ^ state.t155;

        state.t117 = state.t155 ^ state.t117;
        state.t100 = state.t100 & ~state.t42;
        state.t100 = state.t137 ^ state.t100;

        state.t82 = state.t100 ^ state.t82;
        // t153 is read as t26 & t4 while t100 is built, and only then becomes t4 | t26.
        state.t100 = state.t4 & ~state.t42;
        state.t100 = state.t153 ^ state.t100;

        state.t100 = state.t100 & ~state.t58;
        state.t153 = state.t4 | state.t26;
        state.t100 = state.t153 ^ state.t100;

        // t153 ^ (t153 & ~t42) is t153 & t42, so t137 becomes t123 ^ (t58 & (t4 | t26) & t42),
        // with t123 = t4 & ~t42.
        state.t137 = state.t153 & ~state.t42;
        state.t137 = state.t153 ^ state.t137;
        state.t137 = state.t58 & state.t137;

        state.t137 = state.t123 ^ state.t137;
        // (t42 | t153) ^ t153 is t42 & ~t153, so t123 becomes t42 & ~(t4 | t26).
        state.t123 = state.t42 | state.t153;
        state.t123 = state.t153 ^ state.t123;

        state.t155 = state.t58 | state.t123;
        state.t155 = state.t127 ^ state.t155;
        state.t152 = state.t123 ^ state.t152;

        // With t153 = t4 | t26, the term t153 & ~t4 is t26 & ~t4. t85 held t42 & ~t58 before
        // taking it in.
        state.t127 = state.t123 & state.t58;
        state.t132 = state.t153 & ~state.t4;
        state.t85 = state.t132 ^ state.t85;

        state.t127 = state.t132 ^ state.t127;
        state.t132 = state.t58 | state.t132;
        state.t132 = state.t123 ^ state.t132;

        state.t103 = state.t153 ^ state.t103;
        state.t103 = state.t58 | state.t103;
        state.t103 = state.t73 ^ state.t103;

        // t93 becomes t88 ^ (t37 & ~t93) and is folded into t74 and then into t2. t2 had been read
        // with its value from before the call when t104 was built.
        state.t93 = state.t37 & ~state.t93;
        state.t93 = state.t88 ^ state.t93;
        state.t74 = state.t93 ^ state.t74;

        state.t2 = state.t74 ^ state.t2;
        // t2 ^ (t26 & ~t2) equals t2 | t26, which is the new t74.
        state.t74 = state.t26 & ~state.t2;
        state.t74 = state.t2 ^ state.t74;

        // t88 is read into t93 above before it is reset to t2 ^ t40. This block then forms many
        // words from t2, t40, t24 and t32.
        state.t93 = state.t2 & ~state.t40;
        state.t88 = state.t2 ^ state.t40;
        state.t73 = state.t2 & ~state.t24;

        state.t153 = state.t73 & ~state.t40;
        state.t122 = state.t73 ^ state.t122;
        // t122 still holds t40 | t24, so this gives t32 & ~((t2 & ~t24) ^ (t40 | t24)).
        state.t122 = state.t32 & ~state.t122;

        state.t73 = state.t2 & ~state.t10;
        state.t123 = state.t40 | state.t2;
        state.t138 = state.t24 & state.t2;

        state.t89 = state.t138 & ~state.t40;
        state.t153 = state.t138 ^ state.t153;
        state.t153 = state.t32 | state.t153;

        state.t123 = state.t138 ^ state.t123;
        state.t123 = state.t123 ^ state.t32;
        state.t150 = state.t2 & ~state.t138;

        state.t111 = state.t40 | state.t150;
        state.t110 = state.t111 & ~state.t32;
        state.t111 = state.t111 | state.t32;

        state.t93 = state.t150 ^ state.t93;
        state.t107 = state.t138 & ~state.t32;
        state.t78 = state.t2 & ~state.t32;

        // t115 and t131 both start as t24 & ~t2 & ~t40. t131 is then turned into t150 ^ (t32 & (t2
        // ^ t131)), where t150 is t2 & ~t24.
        state.t114 = state.t24 & ~state.t2;
        state.t115 = state.t114 & ~state.t40;
        state.t131 = state.t114 & ~state.t40;

        state.t131 = state.t2 ^ state.t131;
        state.t131 = state.t32 & state.t131;
        state.t131 = state.t150 ^ state.t131;

        // t95 held t24 & ~t40. It becomes (t114 ^ t95) & ~t32 before t114 is widened to t24 | t2.
        state.t95 = state.t114 ^ state.t95;
        state.t95 = state.t95 & ~state.t32;
        state.t114 = state.t24 | state.t2;

        state.t115 = state.t114 ^ state.t115;
        state.t78 = state.t115 ^ state.t78;
        state.t115 = state.t40 | state.t114;

        state.t115 = state.t138 ^ state.t115;
        state.t115 = state.t115 | state.t32;
        state.t115 = state.t114 ^ state.t115;

        // Once t114 becomes t40 | t24 | t2, it is folded into t122 and t107 and then ORed with
        // t32.
        state.t114 = state.t40 | state.t114;
        state.t122 = state.t114 ^ state.t122;
        state.t107 = state.t114 ^ state.t107;

        state.t114 = state.t114 | state.t32;
        state.t138 = state.t2 & ~state.t40;
        state.t69 = state.t138 & ~state.t32;

        state.t69 = state.t88 ^ state.t69;
        // t88 is read into t69 above before it becomes t24 ^ t2.
        state.t88 = state.t24 ^ state.t2;
        state.t70 = state.t40 | state.t88;

        state.t70 = state.t70 | state.t32;
        state.t145 = state.t40 | state.t88;
        state.t145 = state.t2 ^ state.t145;

        state.t70 = state.t145 ^ state.t70;
        // t13 held t24 & ~t40; it takes in t88 and passes it to t114 before being rebuilt. t67
        // held t40 | t24; it also takes in t88 and passes it to t95.
        state.t13 = state.t88 ^ state.t13;
        state.t114 = state.t13 ^ state.t114;

        state.t13 = state.t88 & ~state.t40;
        state.t13 = state.t32 & state.t13;
        state.t13 = state.t138 ^ state.t13;

        state.t67 = state.t88 ^ state.t67;
        state.t95 = state.t67 ^ state.t95;
        state.t89 = state.t88 ^ state.t89;

        state.t153 = state.t89 ^ state.t153;
        state.t88 = state.t88 ^ state.t40;
        state.t110 = state.t88 ^ state.t110;

        // Here t37 masks the other way: t113 keeps its value only where t37 is 0 before t133 is
        // added. t130 is read several times above and changes only now.
        state.t113 = state.t113 & ~state.t37;
        state.t113 = state.t133 ^ state.t113;
        state.t130 = state.t113 & ~state.t130;

        // t140 becomes t18 ^ (t59 & t130) and is folded into t34. The next block reads t34 with
        // t26, t2, t10, t50, t86 and t105.
        state.t130 = state.t140 ^ state.t130;
        state.t140 = state.t59 & state.t130;
        state.t140 = state.t18 ^ state.t140;

        state.t34 = state.t140 ^ state.t34;
        state.t103 = state.t34 | state.t103;
        state.t103 = state.t85 ^ state.t103;

        state.t132 = state.t132 & ~state.t34;
        state.t132 = state.t127 ^ state.t132;
        state.t132 = state.t50 & ~state.t132;

        state.t127 = state.t26 & state.t34;
        state.t85 = state.t127 & ~state.t10;
        state.t140 = state.t34 | state.t2;

        // With t140 = t34 | t2, the term t140 & ~t2 is t34 & ~t2. t88, t89 and t133 then all
        // become t26 & ~(t34 & ~t2), and t133 continues from there.
        state.t113 = state.t140 | state.t10;
        state.t133 = state.t140 & ~state.t2;
        state.t88 = state.t26 & ~state.t133;

        state.t89 = state.t26 & ~state.t133;
        state.t133 = state.t26 & ~state.t133;
        state.t133 = state.t2 ^ state.t133;

        state.t133 = state.t133 & ~state.t10;
        state.t67 = state.t26 & ~state.t140;
        state.t67 = state.t10 | state.t67;

        state.t138 = state.t2 & state.t34;
        state.t89 = state.t138 ^ state.t89;
        state.t145 = state.t89 & ~state.t10;

        // t157 becomes t2 & ~t34, and t71 becomes t2 & t34 & ~t26.
        state.t157 = state.t2 & ~state.t138;
        state.t71 = state.t26 & state.t138;
        state.t71 = state.t138 ^ state.t71;

        state.t113 = state.t71 ^ state.t113;
        state.t152 = state.t152 & ~state.t34;
        state.t152 = state.t81 ^ state.t152;

        state.t152 = state.t50 & ~state.t152;
        state.t152 = state.t103 ^ state.t152;
        state.t47 = state.t152 ^ state.t47;

        // t65 held t31 | t55, so t152 now holds t47 & (t31 | t55).
        state.t152 = state.t47 & state.t65;
        // t137 is read here with the value built from t58, t153 and t42, before being reset to t34
        // & ~t2.
        state.t101 = state.t101 & ~state.t34;
        state.t101 = state.t137 ^ state.t101;

        state.t101 = state.t50 & ~state.t101;
        state.t137 = state.t34 & ~state.t2;
        state.t103 = state.t26 & state.t137;

        state.t103 = state.t138 ^ state.t103;
        state.t85 = state.t103 ^ state.t85;
        // t85 is built as ((t86 & (t103 ^ t85)) ^ t113) & ~t105, so it is 0 in every bit where
        // t105 is 1.
        state.t85 = state.t86 & state.t85;

        state.t85 = state.t113 ^ state.t85;
        state.t85 = state.t85 & ~state.t105;
        state.t103 = state.t86 & state.t103;

        state.t113 = state.t26 & state.t137;
        state.t113 = state.t140 ^ state.t113;
        state.t113 = state.t113 | state.t10;

        state.t113 = state.t74 ^ state.t113;
        state.t113 = state.t86 & ~state.t113;
        state.t96 = state.t34 | state.t96;

        state.t96 = state.t120 ^ state.t96;
        state.t101 = state.t96 ^ state.t101;
        state.t21 = state.t101 ^ state.t21;

        // t96 and t101 both become t29 & ~(t5 ^ t21). t5 ^ (t21 & ~t5) equals t5 | t21, which
        // becomes the new t120.
        state.t101 = state.t5 ^ state.t21;
        state.t96 = state.t29 & ~state.t101;
        state.t101 = state.t29 & ~state.t101;

        state.t120 = state.t21 & ~state.t5;
        state.t120 = state.t5 ^ state.t120;
        // t74 last held t2 | t26, read in the t113 step above. It is now rebuilt several times,
        // and each version feeds t145, a t86-masked term, or the final sum.
        state.t74 = state.t26 & ~state.t34;

        state.t74 = state.t138 ^ state.t74;
        state.t145 = state.t74 ^ state.t145;
        state.t145 = state.t86 & ~state.t145;

        state.t74 = state.t26 & ~state.t34;
        state.t74 = state.t2 ^ state.t74;
        state.t74 = state.t74 & ~state.t10;

        state.t74 = state.t89 ^ state.t74;
        state.t74 = state.t86 & state.t74;
        // t89 now means t2 & ~t34, and t138 becomes (t34 ^ (t26 & t89)) | t10.
        state.t89 = state.t2 & ~state.t34;

        state.t138 = state.t26 & state.t89;
        state.t138 = state.t34 ^ state.t138;
        state.t138 = state.t138 | state.t10;

        state.t140 = state.t89 ^ state.t26;
        state.t81 = state.t10 & state.t140;
        state.t81 = state.t127 ^ state.t81;

        state.t81 = state.t86 & state.t81;
        state.t127 = state.t140 & ~state.t10;
        // t73 held t2 & ~t10. It becomes t140 ^ t73, with t140 = t89 ^ t26.
        state.t73 = state.t140 ^ state.t73;

        state.t74 = state.t73 ^ state.t74;
        state.t74 = state.t74 & ~state.t105;
        state.t89 = state.t26 & state.t89;

        state.t138 = state.t89 ^ state.t138;
        state.t138 = state.t86 & state.t138;
        // t89 now means t34 ^ t2 and feeds t73, t127, and later t88 and t67.
        state.t89 = state.t34 ^ state.t2;

        state.t73 = state.t26 & ~state.t89;
        state.t73 = state.t137 ^ state.t73;
        state.t73 = state.t10 & state.t73;

        state.t73 = state.t71 ^ state.t73;
        state.t73 = state.t86 & ~state.t73;
        state.t127 = state.t89 ^ state.t127;

        // t81 is ORed with t105, so it is 1 in every bit where t105 is 1. The sum of t127, t145
        // and t74 is folded into t39.
        state.t81 = state.t127 ^ state.t81;
        state.t81 = state.t81 | state.t105;
        state.t127 = state.t89 ^ state.t10;

        state.t145 = state.t127 ^ state.t145;
        state.t74 = state.t145 ^ state.t74;
        state.t39 = state.t74 ^ state.t39;

        // t39 is updated only now, so every earlier read of t39 saw its value from before the
        // call. This block combines the new t39 with t31, t47, t61, t63, t23 and the t31/t55 split
        // words.
        state.t74 = state.t39 | state.t31;
        state.t74 = state.t74 & ~state.t47;
        state.t145 = state.t31 & ~state.t39;

        state.t152 = state.t145 ^ state.t152;
        state.t152 = state.t63 & ~state.t152;
        state.t145 = state.t39 | state.t31;

        state.t145 = state.t65 ^ state.t145;
        state.t127 = state.t145 & state.t47;
        state.t145 = state.t145 & state.t47;

        state.t71 = state.t39 | state.t31;
        state.t71 = state.t151 ^ state.t71;
        state.t137 = state.t47 & ~state.t71;

        state.t136 = state.t39 | state.t136;
        state.t136 = state.t31 ^ state.t136;
        // t61 ^ (t61 & ~t39) equals t61 & t39. For t61=1100 and t39=1010 it is 1000.
        state.t128 = state.t61 & ~state.t39;

        state.t128 = state.t61 ^ state.t128;
        state.t160 = state.t128 & ~state.t31;
        state.t94 = state.t128 & ~state.t23;

        state.t68 = state.t65 & ~state.t39;
        state.t68 = state.t97 ^ state.t68;
        state.t145 = state.t68 ^ state.t145;

        state.t145 = state.t63 & ~state.t145;
        // t61 ^ (t39 | t61) equals t39 & ~t61, so t76 and t68 both become t39 & ~t61 & t31.
        state.t68 = state.t39 | state.t61;
        state.t68 = state.t61 ^ state.t68;

        state.t76 = state.t68 & state.t31;
        state.t68 = state.t68 & state.t31;
        // t141 still holds t55 & ~t31 from the split above.
        state.t64 = state.t39 | state.t141;

        state.t80 = state.t47 | state.t64;
        state.t80 = state.t71 ^ state.t80;
        state.t152 = state.t80 ^ state.t152;

        state.t127 = state.t64 ^ state.t127;
        state.t127 = state.t63 & ~state.t127;
        state.t141 = state.t39 | state.t141;

        state.t141 = state.t65 ^ state.t141;
        state.t137 = state.t141 ^ state.t137;
        state.t64 = state.t31 & ~state.t39;

        state.t64 = state.t142 ^ state.t64;
        state.t64 = state.t64 & ~state.t47;
        state.t64 = state.t141 ^ state.t64;

        state.t64 = state.t63 & state.t64;
        state.t80 = state.t77 & ~state.t39;
        state.t80 = state.t55 ^ state.t80;

        state.t74 = state.t80 ^ state.t74;
        state.t145 = state.t74 ^ state.t145;
        // t74 is reset to t77 & ~t39 using t77 = t31 & ~t55. t77 changes afterwards, but this t74
        // keeps the older product, which is read when t80 is rebuilt.
        state.t74 = state.t77 & ~state.t39;

        state.t71 = state.t39 | state.t61;
        state.t71 = state.t31 & ~state.t71;
        state.t71 = state.t23 | state.t71;

        state.t124 = state.t39 | state.t65;
        state.t56 = state.t39 | state.t97;
        state.t56 = state.t151 ^ state.t56;

        state.t56 = state.t47 & ~state.t56;
        state.t56 = state.t124 ^ state.t56;
        state.t64 = state.t56 ^ state.t64;

        state.t65 = state.t65 ^ state.t39;
        state.t65 = state.t65 & state.t47;
        // t97 ^ (t39 | t97) equals t39 & ~t97, so t56 becomes t39 & ~t97.
        state.t56 = state.t39 | state.t97;

        state.t56 = state.t97 ^ state.t56;
        state.t65 = state.t56 ^ state.t65;
        state.t65 = state.t63 & state.t65;

        state.t124 = state.t56 & ~state.t47;
        state.t124 = state.t141 ^ state.t124;
        state.t127 = state.t124 ^ state.t127;

        // t77 becomes t151 ^ (t77 & ~t39), with t151 = t55 & t31. t151 is then rebuilt from t136
        // before t136 is reassigned.
        state.t77 = state.t77 & ~state.t39;
        state.t77 = state.t151 ^ state.t77;
        state.t151 = state.t47 & ~state.t77;

        state.t151 = state.t136 ^ state.t151;
        state.t136 = state.t39 | state.t55;
        state.t136 = state.t47 & ~state.t136;

        state.t136 = state.t80 ^ state.t136;
        state.t65 = state.t136 ^ state.t65;
        state.t136 = state.t39 | state.t61;

        state.t80 = state.t47 & ~state.t39;
        state.t80 = state.t74 ^ state.t80;
        state.t80 = state.t63 & ~state.t80;

        state.t80 = state.t151 ^ state.t80;
        // t151 now means t61 ^ t39, and t160 becomes t23 | (t151 ^ t160).
        state.t151 = state.t61 ^ state.t39;
        state.t160 = state.t151 ^ state.t160;

        state.t160 = state.t23 | state.t160;
        state.t97 = state.t97 ^ state.t39;
        state.t97 = state.t97 & state.t47;

        state.t97 = state.t56 ^ state.t97;
        state.t97 = state.t63 & ~state.t97;
        state.t97 = state.t137 ^ state.t97;

        // t137 is read into t97 above before being rebuilt from t142, t39, t47, t77 and t63.
        // Likewise, t142 is read into t137 before it is reset below.
        state.t137 = state.t142 ^ state.t39;
        state.t137 = state.t47 & ~state.t137;
        state.t137 = state.t77 ^ state.t137;

        state.t137 = state.t63 & state.t137;
        state.t142 = state.t142 & ~state.t39;
        state.t142 = state.t31 ^ state.t142;

        state.t142 = state.t47 & ~state.t142;
        state.t137 = state.t142 ^ state.t137;
        state.t142 = state.t61 & ~state.t39;

        state.t142 = state.t31 | state.t142;
        state.t142 = state.t151 ^ state.t142;
        state.t142 = state.t23 | state.t142;

        // t88 held t26 & ~(t34 & ~t2) and t89 holds t34 ^ t2. Their sum passes through t67 into
        // t113.
        state.t88 = state.t89 ^ state.t88;
        state.t67 = state.t88 ^ state.t67;
        state.t113 = state.t67 ^ state.t113;

        state.t67 = state.t10 & state.t89;
        state.t67 = state.t140 ^ state.t67;
        state.t138 = state.t67 ^ state.t138;

        state.t81 = state.t138 ^ state.t81;
        // t43 takes in the combined t81. Then t81 and t138 both start as t135 & ~t43, with t135 =
        // t5 | t51.
        state.t43 = state.t81 ^ state.t43;
        state.t81 = state.t135 & ~state.t43;

        state.t138 = state.t135 & ~state.t43;
        state.t138 = state.t159 ^ state.t138;
        state.t67 = state.t121 & state.t138;

        // Here t112 is t5 & t51, so t140 becomes t121 & t5 & t51 & ~t43.
        state.t140 = state.t112 & ~state.t43;
        state.t140 = state.t121 & state.t140;
        state.t88 = state.t129 & ~state.t43;

        state.t88 = state.t164 ^ state.t88;
        state.t88 = state.t35 & ~state.t88;
        state.t77 = state.t43 | state.t5;

        state.t77 = state.t51 ^ state.t77;
        state.t77 = state.t121 & state.t77;
        state.t56 = state.t5 & ~state.t43;

        state.t56 = state.t51 ^ state.t56;
        state.t74 = state.t5 & ~state.t43;
        state.t74 = state.t135 ^ state.t74;

        state.t74 = state.t121 & state.t74;
        state.t124 = state.t5 & ~state.t43;
        state.t124 = state.t159 ^ state.t124;

        state.t74 = state.t124 ^ state.t74;
        state.t74 = state.t35 & ~state.t74;
        state.t124 = state.t43 | state.t112;

        state.t141 = state.t121 & ~state.t124;
        state.t104 = state.t129 ^ state.t43;
        state.t140 = state.t104 ^ state.t140;

        state.t104 = state.t135 & ~state.t43;
        state.t104 = state.t5 ^ state.t104;
        state.t104 = state.t104 | state.t121;

        state.t104 = state.t56 ^ state.t104;
        // t118 holds t5 ^ t51 from the split above.
        state.t139 = state.t118 ^ state.t43;
        state.t139 = state.t121 & state.t139;

        state.t139 = state.t81 ^ state.t139;
        state.t139 = state.t35 & ~state.t139;
        state.t139 = state.t104 ^ state.t139;

        state.t104 = state.t43 | state.t118;
        state.t104 = state.t121 & state.t104;
        state.t104 = state.t138 ^ state.t104;

        state.t88 = state.t104 ^ state.t88;
        state.t104 = state.t5 & ~state.t43;
        state.t104 = state.t118 ^ state.t104;

        state.t104 = state.t121 & ~state.t104;
        state.t129 = state.t129 & ~state.t43;
        state.t129 = state.t135 ^ state.t129;

        // t135 becomes t27 & ~(t140 ^ (t35 & (t124 ^ ((t112 ^ (t43 | t5)) | t121)))), so it is 0
        // wherever t27 is 0.
        state.t135 = state.t43 | state.t5;
        state.t135 = state.t112 ^ state.t135;
        state.t135 = state.t135 | state.t121;

        state.t135 = state.t124 ^ state.t135;
        state.t135 = state.t35 & state.t135;
        state.t135 = state.t140 ^ state.t135;

        state.t135 = state.t27 & ~state.t135;
        state.t159 = state.t43 | state.t159;
        state.t159 = state.t112 ^ state.t159;

        state.t67 = state.t159 ^ state.t67;
        // t56 is read into t140 before it is reset to t159 ^ t121.
        state.t159 = state.t164 ^ state.t43;
        state.t140 = state.t121 & state.t159;

        state.t140 = state.t56 ^ state.t140;
        state.t56 = state.t159 ^ state.t121;
        state.t74 = state.t56 ^ state.t74;

        state.t135 = state.t74 ^ state.t135;
        state.t135 = state.t135 ^ state.t86;
        state.t159 = state.t121 & ~state.t159;

        state.t159 = state.t129 ^ state.t159;
        state.t159 = state.t35 & state.t159;
        state.t159 = state.t164 ^ state.t159;

        state.t159 = state.t27 & ~state.t159;
        // t164 is read in the t159 chain above before it becomes t5 ^ (t5 & ~t43), which equals t5
        // & t43.
        state.t164 = state.t5 & ~state.t43;
        state.t164 = state.t5 ^ state.t164;

        state.t104 = state.t164 ^ state.t104;
        state.t104 = state.t35 & ~state.t104;
        state.t104 = state.t67 ^ state.t104;

        state.t159 = state.t104 ^ state.t159;
        // t46 was read as a mask several times above with its value from before the call, and
        // changes only here.
        state.t46 = state.t159 ^ state.t46;
        state.t159 = state.t43 | state.t51;

        state.t159 = state.t112 ^ state.t159;
        state.t77 = state.t159 ^ state.t77;
        state.t77 = state.t35 & ~state.t77;

        state.t77 = state.t140 ^ state.t77;
        state.t77 = state.t77 & state.t27;
        state.t77 = state.t139 ^ state.t77;

        // t6 was read as a mask throughout with its value from before the call, and is updated
        // only now.
        state.t6 = state.t77 ^ state.t6;
        state.t77 = state.t43 | state.t5;
        state.t141 = state.t77 ^ state.t141;

        state.t118 = state.t118 & ~state.t43;
        state.t118 = state.t35 & state.t118;
        state.t118 = state.t141 ^ state.t118;

        state.t118 = state.t27 & state.t118;
        state.t118 = state.t88 ^ state.t118;
        state.t20 = state.t118 ^ state.t20;

        // t89 becomes t157 ^ (t26 & t89), with t157 = t2 & ~t34 and t89 = t34 ^ t2. It passes into
        // t103 and then into t45.
        state.t89 = state.t26 & state.t89;
        state.t89 = state.t157 ^ state.t89;
        state.t103 = state.t89 ^ state.t103;

        state.t103 = state.t105 | state.t103;
        state.t103 = state.t113 ^ state.t103;
        state.t45 = state.t103 ^ state.t45;

        // The last lines split t45 against t53 and t29. t113 becomes (t53 | t45) & ~t29, t89
        // becomes t53 & ~t45, and t157 becomes t45 & ~t53. With t45=1100 and t53=1010, t89 is 0010
        // and t157 is 0100.
        state.t103 = state.t45 | state.t29;
        state.t113 = state.t53 | state.t103;
        state.t113 = state.t29 ^ state.t113;

        state.t89 = state.t53 | state.t45;
        state.t89 = state.t45 ^ state.t89;
        state.t157 = state.t45 & ~state.t53;
    }
}
