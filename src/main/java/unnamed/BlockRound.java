/*
 * Evaluates a fixed, straight-line boolean network over the numbered words of a shared
 * CipherState, using only AND, AND-NOT, OR and XOR, with no branches or loops. Every operator is
 * bitwise, so each bit position is an independent lane: bit k of a result depends only on bit k of
 * its operands. One pass therefore evaluates as many parallel copies of the network as a word has
 * bits. The constructor keeps the caller's CipherState, and transform reads and overwrites its
 * words in place, leaving results there for later code. Many words act first as inputs, then as
 * scratch, then as outputs, so the order of statements is part of the result.
 */
package unnamed;

final class BlockRound implements BlockTransform {
    /**
     * Holds the very object passed to the constructor, not a copy, so any other code holding that
     * CipherState sees every word transform writes. Within this class only the constructor assigns
     * it.
     */
    private CipherState state;

    /**
     * No check is made here. A null state is stored as given and raises a NullPointerException at
     * the first word access inside transform.
     */
    BlockRound(CipherState state) {
        this.state = state;
    }

    // One step of the bit-sliced boolean circuit over the shared state words; the arguments are not read here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // slice67 is rebuilt from its entry value as (((slice67 & ~slice34) ^ slice139) |
        // slice105) ^ slice69. slice34 must still hold its entry value here, because it is
        // replaced only much further down. Lane example: slice67=1, slice34=0, slice139=1,
        // slice105=0, slice69=1 gives 1, then 0, then 0, then 1.
        this.state.slice67 = this.state.slice67 & ~this.state.slice34;
        this.state.slice67 = this.state.slice139 ^ this.state.slice67;
        this.state.slice67 = this.state.slice105 | this.state.slice67;
        this.state.slice67 = this.state.slice69 ^ this.state.slice67;
        // The result is folded into slice64 and then into slice45. A few steps on, slice64 is
        // rebuilt from slice62 and slice152, so this combined value survives only through slice45.
        this.state.slice64 = this.state.slice67 ^ this.state.slice64;
        this.state.slice45 = this.state.slice64 ^ this.state.slice45;
        // slice114 repeats the same pattern with slice2, slice94, slice34 and slice152. It then
        // feeds slice96, which is masked and accumulated into slice43.
        this.state.slice114 = this.state.slice2 | this.state.slice114;
        this.state.slice114 = this.state.slice94 ^ this.state.slice114;
        this.state.slice114 = this.state.slice114 | this.state.slice34;
        this.state.slice114 = this.state.slice152 ^ this.state.slice114;
        this.state.slice96 = this.state.slice114 ^ this.state.slice96;
        // The AND with slice10 gates the mixed value. In a lane where slice10 is 0 the product is
        // 0 and slice96 becomes just slice141, so slice43 is flipped exactly where slice141 is 1.
        this.state.slice96 = this.state.slice10 & this.state.slice96;
        this.state.slice96 = this.state.slice141 ^ this.state.slice96;
        this.state.slice43 = this.state.slice96 ^ this.state.slice43;
        // slice30 is updated by XOR with slice116 ^ slice78 before any other step reads it. Every
        // later use of slice30, up to its second update beside the slice164 chain, sees this new
        // value. slice78 is then reused as scratch for slice30 & slice0.
        this.state.slice78 = this.state.slice116 ^ this.state.slice78;
        this.state.slice30 = this.state.slice78 ^ this.state.slice30;
        this.state.slice78 = this.state.slice30 & this.state.slice0;
        // From here slice116, slice96, slice141, slice114 and slice152 are overwritten with
        // scratch terms over slice62, slice78, slice54 and slice0. The reads above are the only
        // places their entry values take part.
        this.state.slice116 = this.state.slice62 & ~this.state.slice78;
        // slice96 and slice141 start from the same product slice62 & slice78. slice141 is narrowed
        // at once to slice54 & ~(slice62 & slice78), while slice96 keeps the plain product until
        // it is XORed with slice18 below.
        this.state.slice96 = this.state.slice62 & this.state.slice78;
        this.state.slice141 = this.state.slice62 & this.state.slice78;
        this.state.slice141 = this.state.slice54 & ~this.state.slice141;
        this.state.slice114 = this.state.slice54 & this.state.slice78;
        this.state.slice152 = this.state.slice0 & ~this.state.slice78;
        // slice62 & ~slice152 is written to slice94, slice64, slice67 and finally slice152 itself.
        // The self-assignment must come last: afterwards slice152 holds slice62 & ~old, and
        // recomputing slice62 & ~new would give slice62 & old instead. Lane example with slice62=1
        // and old slice152=1: the copies get 0, but recomputing after the update would give 1.
        this.state.slice94 = this.state.slice62 & ~this.state.slice152;
        this.state.slice64 = this.state.slice62 & ~this.state.slice152;
        this.state.slice64 = this.state.slice30 ^ this.state.slice64;
        this.state.slice67 = this.state.slice62 & ~this.state.slice152;
        this.state.slice67 = this.state.slice78 ^ this.state.slice67;
        this.state.slice67 = this.state.slice67 | this.state.slice54;
        this.state.slice152 = this.state.slice62 & ~this.state.slice152;
        // slice69 = ((slice30 | slice160) ^ slice163) ^ slice38 is a temporary that slice139
        // consumes just below.
        this.state.slice69 = this.state.slice30 | this.state.slice160;
        this.state.slice69 = this.state.slice163 ^ this.state.slice69;
        this.state.slice69 = this.state.slice69 ^ this.state.slice38;
        // After the mask with ~slice6, slice139 equals the slice69 value in lanes where slice6 is
        // 1. In lanes where slice6 is 0 it equals (slice108 & ~slice30 & slice38) ^ slice163 ^
        // slice69.
        this.state.slice139 = this.state.slice108 & ~this.state.slice30;
        this.state.slice139 = this.state.slice139 & this.state.slice38;
        this.state.slice139 = this.state.slice163 ^ this.state.slice139;
        this.state.slice139 = this.state.slice139 & ~this.state.slice6;
        this.state.slice139 = this.state.slice69 ^ this.state.slice139;
        // Once slice139 has consumed it, slice69 is rebuilt as slice38 & (slice59 ^ (slice160 &
        // ~slice30)). It is not read again until the slice114 chain further down XORs into it.
        this.state.slice69 = this.state.slice160 & ~this.state.slice30;
        this.state.slice69 = this.state.slice59 ^ this.state.slice69;
        this.state.slice69 = this.state.slice69 & this.state.slice38;
        this.state.slice97 = this.state.slice30 | this.state.slice0;
        // slice87 reduces to slice54 & ~(slice62 | slice97), because (slice62 & ~slice97) ^
        // slice97 equals slice62 | slice97. Where slice97 is 1 the XOR gives 1, and where it is 0
        // it gives slice62.
        this.state.slice87 = this.state.slice62 & ~this.state.slice97;
        this.state.slice87 = this.state.slice97 ^ this.state.slice87;
        this.state.slice87 = this.state.slice54 & ~this.state.slice87;
        // slice111 = slice30 ^ (slice62 & slice97) is XORed into slice114 before slice111 is
        // narrowed by slice54. Swapping these two statements would feed slice114 the masked value
        // instead.
        this.state.slice111 = this.state.slice62 & this.state.slice97;
        this.state.slice111 = this.state.slice30 ^ this.state.slice111;
        this.state.slice114 = this.state.slice111 ^ this.state.slice114;
        this.state.slice114 = this.state.slice38 | this.state.slice114;
        this.state.slice111 = this.state.slice54 & this.state.slice111;
        // slice97 still means slice30 | slice0 for slice162 and for the XOR into slice116. It is
        // then replaced by slice116 ^ slice54, and later again by slice30 ^ slice0, so each reader
        // sees whichever value was assigned most recently above it.
        this.state.slice162 = this.state.slice97 | this.state.slice54;
        this.state.slice116 = this.state.slice97 ^ this.state.slice116;
        this.state.slice97 = this.state.slice116 ^ this.state.slice54;
        // slice18 = slice30 & ~slice0 marks the lanes where slice30 is 1 and slice0 is 0. It seeds
        // slice152, which is then masked by ~slice54 and XORed with the entry value of slice153.
        // It also seeds slice130, slice96 and slice116, before slice18 itself is replaced by
        // slice62 & slice18.
        this.state.slice18 = this.state.slice30 & ~this.state.slice0;
        this.state.slice152 = this.state.slice18 ^ this.state.slice152;
        this.state.slice152 = this.state.slice152 & ~this.state.slice54;
        this.state.slice152 = this.state.slice153 ^ this.state.slice152;
        this.state.slice130 = this.state.slice18 ^ this.state.slice62;
        this.state.slice111 = this.state.slice130 ^ this.state.slice111;
        this.state.slice130 = this.state.slice18 & ~this.state.slice54;
        this.state.slice130 = this.state.slice116 ^ this.state.slice130;
        this.state.slice130 = this.state.slice38 | this.state.slice130;
        this.state.slice96 = this.state.slice18 ^ this.state.slice96;
        this.state.slice116 = this.state.slice62 & this.state.slice18;
        this.state.slice116 = this.state.slice78 ^ this.state.slice116;
        this.state.slice116 = this.state.slice54 & ~this.state.slice116;
        this.state.slice116 = this.state.slice96 ^ this.state.slice116;
        // Because of the AND-NOT with slice38, slice116 ends as just slice97 in lanes where
        // slice38 is 1; at this point slice97 holds slice116 ^ slice54 from above. In the other
        // lanes the slice96 and slice54 terms also contribute.
        this.state.slice116 = this.state.slice116 & ~this.state.slice38;
        this.state.slice116 = this.state.slice97 ^ this.state.slice116;
        this.state.slice18 = this.state.slice62 & this.state.slice18;
        // slice97 is reassigned to slice30 ^ slice0, and slice18 becomes that XOR combined with
        // slice62 & slice18. slice67, already built from slice78 and slice54, absorbs the result
        // and is then cleared in lanes where slice38 is 1.
        this.state.slice97 = this.state.slice30 ^ this.state.slice0;
        this.state.slice18 = this.state.slice97 ^ this.state.slice18;
        this.state.slice67 = this.state.slice18 ^ this.state.slice67;
        this.state.slice67 = this.state.slice67 & ~this.state.slice38;
        // slice96 and slice99 split slice62 by slice97: one adds slice62 & slice97 to slice78, the
        // other adds slice62 & ~slice97. Their XOR is therefore slice62, since the two products
        // never share a set bit.
        this.state.slice96 = this.state.slice62 & this.state.slice97;
        this.state.slice96 = this.state.slice78 ^ this.state.slice96;
        this.state.slice99 = this.state.slice62 & ~this.state.slice97;
        this.state.slice99 = this.state.slice78 ^ this.state.slice99;
        // (slice60 & ~slice30) ^ slice60 equals slice60 & slice30. The pair of XORs with slice30
        // around the ~slice6 mask then acts as a selector: where slice6 is 1 the result is
        // slice30, and where it is 0 it is slice60 & slice30 & slice38. The last step yields
        // slice14 in lanes where that selected value is 0, and 0 elsewhere.
        this.state.slice78 = this.state.slice60 & ~this.state.slice30;
        this.state.slice78 = this.state.slice60 ^ this.state.slice78;
        this.state.slice78 = this.state.slice78 & this.state.slice38;
        this.state.slice78 = this.state.slice30 ^ this.state.slice78;
        this.state.slice78 = this.state.slice78 & ~this.state.slice6;
        this.state.slice78 = this.state.slice30 ^ this.state.slice78;
        this.state.slice78 = this.state.slice14 & ~this.state.slice78;
        // slice147 = slice0 & ~slice30 is the mirror of the slice18 condition. slice144 takes
        // slice62 & slice147 and is used twice: first negated inside slice66, then masked by
        // slice54 before being XORed with slice99.
        this.state.slice147 = this.state.slice0 & ~this.state.slice30;
        this.state.slice144 = this.state.slice62 & this.state.slice147;
        this.state.slice66 = this.state.slice54 & ~this.state.slice144;
        this.state.slice66 = this.state.slice64 ^ this.state.slice66;
        // In lanes where slice38 is 1 the OR forces the term to 1, so slice66 ends there as the
        // complement of slice111. Where slice38 is 0, the slice54, slice144 and slice64 terms pass
        // through to the XOR.
        this.state.slice66 = this.state.slice38 | this.state.slice66;
        this.state.slice66 = this.state.slice111 ^ this.state.slice66;
        this.state.slice144 = this.state.slice54 & this.state.slice144;
        this.state.slice144 = this.state.slice99 ^ this.state.slice144;
        this.state.slice99 = this.state.slice62 & this.state.slice147;
        this.state.slice99 = this.state.slice97 ^ this.state.slice99;
        this.state.slice141 = this.state.slice99 ^ this.state.slice141;
        this.state.slice141 = this.state.slice38 | this.state.slice141;
        // slice99 is recomputed from slice62 & slice147 because slice141 consumed the previous
        // value. (slice62 & slice147) ^ slice147 equals slice147 & ~slice62, which is then masked
        // by slice54 and XORed with slice18.
        this.state.slice99 = this.state.slice62 & this.state.slice147;
        this.state.slice99 = this.state.slice147 ^ this.state.slice99;
        this.state.slice99 = this.state.slice54 & this.state.slice99;
        this.state.slice99 = this.state.slice18 ^ this.state.slice99;
        this.state.slice130 = this.state.slice99 ^ this.state.slice130;
        this.state.slice130 = this.state.slice46 & this.state.slice130;
        this.state.slice130 = this.state.slice66 ^ this.state.slice130;
        // slice130 is gated by slice46 before being accumulated into slice121. The next three
        // statements must follow this update, since slice161, slice76 and slice130 all read the
        // new slice121.
        this.state.slice121 = this.state.slice130 ^ this.state.slice121;
        // slice161 gains every set bit of slice121 and slice76 loses them. In a lane where
        // slice121 is 1, these force slice161 to 1 and slice76 to 0 whatever their earlier values.
        this.state.slice161 = this.state.slice121 | this.state.slice161;
        this.state.slice76 = this.state.slice76 & ~this.state.slice121;
        this.state.slice130 = this.state.slice121 | this.state.slice157;
        this.state.slice66 = this.state.slice54 & this.state.slice147;
        this.state.slice66 = this.state.slice153 ^ this.state.slice66;
        this.state.slice66 = this.state.slice66 & ~this.state.slice38;
        this.state.slice66 = this.state.slice144 ^ this.state.slice66;
        this.state.slice66 = this.state.slice46 & ~this.state.slice66;
        this.state.slice66 = this.state.slice116 ^ this.state.slice66;
        // slice9 receives the slice66 result, and the block that follows expands slice9, slice134,
        // slice115 and slice89 into many products. slice116 and slice144 both start from slice66 &
        // ~slice115 because they are XORed with different values below.
        this.state.slice9 = this.state.slice66 ^ this.state.slice9;
        this.state.slice66 = this.state.slice9 & this.state.slice134;
        this.state.slice116 = this.state.slice66 & ~this.state.slice115;
        this.state.slice144 = this.state.slice66 & ~this.state.slice115;
        this.state.slice137 = this.state.slice66 ^ this.state.slice137;
        // slice66 is reassigned to slice9 & ~slice134, so (slice66 & ~slice115) ^ slice66 reduces
        // to slice66 & slice115. Where slice115 is 1 the AND-NOT gives 0 and the XOR returns
        // slice66; where slice115 is 0 the two cancel.
        this.state.slice66 = this.state.slice9 & ~this.state.slice134;
        this.state.slice153 = this.state.slice66 & ~this.state.slice115;
        this.state.slice153 = this.state.slice66 ^ this.state.slice153;
        this.state.slice99 = this.state.slice66 ^ this.state.slice115;
        this.state.slice18 = this.state.slice89 & ~this.state.slice99;
        this.state.slice97 = this.state.slice89 & this.state.slice99;
        this.state.slice97 = this.state.slice137 ^ this.state.slice97;
        this.state.slice66 = this.state.slice66 & this.state.slice89;
        this.state.slice66 = this.state.slice153 ^ this.state.slice66;
        // slice153 is overwritten only after slice66 has read it, and then holds slice134 ^
        // slice9. slice151 accumulates that XOR and becomes the pivot for slice111 and slice64.
        this.state.slice153 = this.state.slice134 ^ this.state.slice9;
        this.state.slice137 = this.state.slice153 & ~this.state.slice89;
        this.state.slice151 = this.state.slice153 ^ this.state.slice151;
        this.state.slice111 = this.state.slice89 & this.state.slice151;
        this.state.slice64 = this.state.slice89 & ~this.state.slice151;
        this.state.slice64 = this.state.slice9 ^ this.state.slice64;
        // slice74 = slice134 | slice9, and slice124 = slice74 & ~slice9 reduces to slice134 &
        // ~slice9. Lane example: slice134=1 and slice9=0 give slice74=1 and slice124=1, while
        // slice9=1 clears slice124 whatever slice134 is.
        this.state.slice74 = this.state.slice134 | this.state.slice9;
        this.state.slice124 = this.state.slice74 & ~this.state.slice9;
        this.state.slice143 = this.state.slice89 | this.state.slice124;
        this.state.slice143 = this.state.slice99 ^ this.state.slice143;
        // slice164 accumulates slice124, and slice164 & slice89 is then used twice. It is XORed
        // with slice9 into slice124, and kept in slice164 to be combined with slice116 below.
        this.state.slice164 = this.state.slice124 ^ this.state.slice164;
        this.state.slice124 = this.state.slice164 & this.state.slice89;
        this.state.slice124 = this.state.slice9 ^ this.state.slice124;
        this.state.slice164 = this.state.slice164 & this.state.slice89;
        this.state.slice116 = this.state.slice74 ^ this.state.slice116;
        this.state.slice164 = this.state.slice116 ^ this.state.slice164;
        this.state.slice86 = this.state.slice74 ^ this.state.slice86;
        this.state.slice86 = this.state.slice86 & ~this.state.slice89;
        this.state.slice116 = this.state.slice9 & ~this.state.slice115;
        this.state.slice116 = this.state.slice134 ^ this.state.slice116;
        this.state.slice116 = this.state.slice116 & ~this.state.slice89;
        this.state.slice116 = this.state.slice151 ^ this.state.slice116;
        // slice151 is reused for slice134 & ~slice9. slice151 & ~slice115 is formed first into
        // slice144 and, after slice144 has been consumed, into slice151 itself, which then
        // accumulates into slice158.
        this.state.slice151 = this.state.slice134 & ~this.state.slice9;
        this.state.slice144 = this.state.slice151 ^ this.state.slice144;
        this.state.slice18 = this.state.slice144 ^ this.state.slice18;
        this.state.slice144 = this.state.slice151 & ~this.state.slice115;
        this.state.slice144 = this.state.slice74 ^ this.state.slice144;
        this.state.slice111 = this.state.slice144 ^ this.state.slice111;
        this.state.slice137 = this.state.slice144 ^ this.state.slice137;
        this.state.slice151 = this.state.slice151 & ~this.state.slice115;
        this.state.slice151 = this.state.slice9 ^ this.state.slice151;
        this.state.slice158 = this.state.slice151 ^ this.state.slice158;
        this.state.slice151 = this.state.slice9 ^ this.state.slice115;
        this.state.slice151 = this.state.slice89 | this.state.slice151;
        this.state.slice151 = this.state.slice153 ^ this.state.slice151;
        this.state.slice94 = this.state.slice147 ^ this.state.slice94;
        this.state.slice94 = this.state.slice54 & this.state.slice94;
        this.state.slice94 = this.state.slice96 ^ this.state.slice94;
        this.state.slice67 = this.state.slice94 ^ this.state.slice67;
        // slice94 is built as a per-lane selector: ((slice126 ^ slice30) & ~slice38) ^ slice126
        // yields slice126 where slice38 is 1 and slice30 where slice38 is 0. Lane example:
        // slice126=1, slice30=0, slice38=0 gives 1, then 1, then 0, which is slice30. The result
        // is then ORed with slice6.
        this.state.slice94 = this.state.slice126 ^ this.state.slice30;
        this.state.slice94 = this.state.slice94 & ~this.state.slice38;
        this.state.slice94 = this.state.slice126 ^ this.state.slice94;
        this.state.slice94 = this.state.slice6 | this.state.slice94;
        // Having served the selector, slice126 is reused as slice60 & ~slice30. This single value
        // feeds both slice65 and the slice96 chain.
        this.state.slice126 = this.state.slice60 & ~this.state.slice30;
        this.state.slice65 = this.state.slice126 ^ this.state.slice65;
        this.state.slice65 = this.state.slice6 | this.state.slice65;
        this.state.slice96 = this.state.slice126 & this.state.slice38;
        this.state.slice96 = this.state.slice163 ^ this.state.slice96;
        this.state.slice96 = this.state.slice6 | this.state.slice96;
        this.state.slice96 = this.state.slice126 ^ this.state.slice96;
        this.state.slice96 = this.state.slice14 & this.state.slice96;
        this.state.slice96 = this.state.slice139 ^ this.state.slice96;
        // slice96 reaches its final form for this block by XOR with slice33, which still holds its
        // entry value here. It then drives the largest fan-out below, together with slice41,
        // slice57 and slice3.
        this.state.slice96 = this.state.slice96 ^ this.state.slice33;
        this.state.slice164 = this.state.slice164 & ~this.state.slice96;
        this.state.slice164 = this.state.slice137 ^ this.state.slice164;
        this.state.slice137 = this.state.slice96 & ~this.state.slice41;
        // slice139 takes slice57 & slice137 while slice137 is still slice96 & ~slice41. Only then
        // is slice137 XORed with slice57 and folded into slice13; taken afterwards, the product
        // would be slice57 & ~slice137 instead.
        this.state.slice139 = this.state.slice57 & this.state.slice137;
        this.state.slice137 = this.state.slice137 ^ this.state.slice57;
        this.state.slice13 = this.state.slice137 ^ this.state.slice13;
        this.state.slice158 = this.state.slice158 | this.state.slice96;
        // slice137 is reassigned to slice41 | slice96, so slice128 = slice137 & ~slice96 below
        // equals slice41 & ~slice96. With slice41=1 and slice96=0 it is 1, and any lane with
        // slice96=1 gives 0.
        this.state.slice137 = this.state.slice41 | this.state.slice96;
        this.state.slice126 = this.state.slice57 & ~this.state.slice137;
        this.state.slice126 = this.state.slice96 ^ this.state.slice126;
        this.state.slice126 = this.state.slice126 & this.state.slice3;
        this.state.slice163 = this.state.slice57 & this.state.slice137;
        this.state.slice147 = this.state.slice57 & ~this.state.slice137;
        this.state.slice153 = this.state.slice3 & ~this.state.slice147;
        this.state.slice153 = this.state.slice128 ^ this.state.slice153;
        this.state.slice128 = this.state.slice137 & ~this.state.slice96;
        this.state.slice144 = this.state.slice137 ^ this.state.slice57;
        this.state.slice74 = this.state.slice3 | this.state.slice144;
        this.state.slice131 = this.state.slice137 ^ this.state.slice131;
        this.state.slice126 = this.state.slice131 ^ this.state.slice126;
        this.state.slice131 = this.state.slice96 & this.state.slice41;
        this.state.slice99 = this.state.slice3 | this.state.slice131;
        this.state.slice100 = this.state.slice131 ^ this.state.slice57;
        this.state.slice100 = this.state.slice100 ^ this.state.slice3;
        this.state.slice138 = this.state.slice96 & ~this.state.slice131;
        this.state.slice139 = this.state.slice138 ^ this.state.slice139;
        this.state.slice72 = this.state.slice138 ^ this.state.slice72;
        this.state.slice72 = this.state.slice3 | this.state.slice72;
        this.state.slice72 = this.state.slice57 ^ this.state.slice72;
        this.state.slice150 = this.state.slice138 ^ this.state.slice150;
        this.state.slice138 = this.state.slice3 & ~this.state.slice150;
        // slice106 = slice41 ^ slice96 is read directly by slice163, and as slice57 & slice106 by
        // slice155 and slice150. Only after those reads is slice106 rebuilt from slice57 &
        // ~slice106.
        this.state.slice106 = this.state.slice41 ^ this.state.slice96;
        this.state.slice163 = this.state.slice106 ^ this.state.slice163;
        this.state.slice163 = this.state.slice3 | this.state.slice163;
        this.state.slice155 = this.state.slice57 & this.state.slice106;
        this.state.slice155 = this.state.slice131 ^ this.state.slice155;
        this.state.slice155 = this.state.slice155 & ~this.state.slice3;
        this.state.slice155 = this.state.slice150 ^ this.state.slice155;
        this.state.slice150 = this.state.slice57 & this.state.slice106;
        this.state.slice150 = this.state.slice128 ^ this.state.slice150;
        this.state.slice150 = this.state.slice3 & ~this.state.slice150;
        this.state.slice106 = this.state.slice57 & ~this.state.slice106;
        this.state.slice106 = this.state.slice137 ^ this.state.slice106;
        this.state.slice106 = this.state.slice3 | this.state.slice106;
        this.state.slice106 = this.state.slice147 ^ this.state.slice106;
        // slice79 accumulates slice96 and passes it into slice163 and slice127. In the statements
        // that follow, slice124, slice18, slice64, slice111 and slice86 are each folded with a
        // term built from slice96.
        this.state.slice79 = this.state.slice96 ^ this.state.slice79;
        this.state.slice163 = this.state.slice79 ^ this.state.slice163;
        this.state.slice127 = this.state.slice79 ^ this.state.slice127;
        this.state.slice124 = this.state.slice96 | this.state.slice124;
        this.state.slice124 = this.state.slice66 ^ this.state.slice124;
        this.state.slice66 = this.state.slice3 & ~this.state.slice96;
        this.state.slice66 = this.state.slice139 ^ this.state.slice66;
        this.state.slice18 = this.state.slice18 & ~this.state.slice96;
        this.state.slice18 = this.state.slice97 ^ this.state.slice18;
        this.state.slice64 = this.state.slice64 & ~this.state.slice96;
        this.state.slice64 = this.state.slice151 ^ this.state.slice64;
        // (slice57 & ~slice96) ^ slice96 equals slice57 | slice96. slice150 absorbs that value,
        // and slice151 is then widened by slice3.
        this.state.slice151 = this.state.slice57 & ~this.state.slice96;
        this.state.slice151 = this.state.slice96 ^ this.state.slice151;
        this.state.slice150 = this.state.slice151 ^ this.state.slice150;
        this.state.slice151 = this.state.slice3 | this.state.slice151;
        this.state.slice111 = this.state.slice111 & ~this.state.slice96;
        this.state.slice111 = this.state.slice116 ^ this.state.slice111;
        this.state.slice86 = this.state.slice96 | this.state.slice86;
        this.state.slice86 = this.state.slice143 ^ this.state.slice86;
        // slice143 holds (slice75 & ~slice30) ^ slice59. slice59 takes it masked by slice38 and
        // slice71 accumulates the unmasked form; after that, slice143 is reused for (slice108 &
        // ~slice30) ^ slice160.
        this.state.slice143 = this.state.slice75 & ~this.state.slice30;
        this.state.slice143 = this.state.slice59 ^ this.state.slice143;
        this.state.slice59 = this.state.slice143 & this.state.slice38;
        this.state.slice71 = this.state.slice143 ^ this.state.slice71;
        this.state.slice143 = this.state.slice108 & ~this.state.slice30;
        this.state.slice143 = this.state.slice160 ^ this.state.slice143;
        this.state.slice59 = this.state.slice143 ^ this.state.slice59;
        this.state.slice59 = this.state.slice6 | this.state.slice59;
        this.state.slice75 = this.state.slice75 & ~this.state.slice30;
        this.state.slice75 = this.state.slice108 ^ this.state.slice75;
        this.state.slice75 = this.state.slice75 & this.state.slice38;
        // slice160 is reassigned to slice30 ^ slice62 only after slice143 has read its earlier
        // value. It then enters slice162, slice141 and slice87, and through slice114 gated by
        // slice46 it reaches the accumulation into slice11.
        this.state.slice160 = this.state.slice30 ^ this.state.slice62;
        this.state.slice162 = this.state.slice160 ^ this.state.slice162;
        this.state.slice141 = this.state.slice162 ^ this.state.slice141;
        this.state.slice87 = this.state.slice160 ^ this.state.slice87;
        this.state.slice114 = this.state.slice87 ^ this.state.slice114;
        this.state.slice114 = this.state.slice46 & ~this.state.slice114;
        this.state.slice114 = this.state.slice67 ^ this.state.slice114;
        this.state.slice11 = this.state.slice114 ^ this.state.slice11;
        // slice114 is reused for (slice30 | slice60) ^ slice92, which feeds slice69 and slice75.
        // The same OR is then recomputed into slice75 once slice59 has taken the previous slice75.
        this.state.slice114 = this.state.slice30 | this.state.slice60;
        this.state.slice114 = this.state.slice92 ^ this.state.slice114;
        this.state.slice69 = this.state.slice114 ^ this.state.slice69;
        this.state.slice75 = this.state.slice114 ^ this.state.slice75;
        this.state.slice59 = this.state.slice75 ^ this.state.slice59;
        this.state.slice75 = this.state.slice30 | this.state.slice60;
        this.state.slice75 = this.state.slice22 ^ this.state.slice75;
        this.state.slice75 = this.state.slice75 & ~this.state.slice38;
        this.state.slice75 = this.state.slice6 | this.state.slice75;
        this.state.slice75 = this.state.slice69 ^ this.state.slice75;
        this.state.slice75 = this.state.slice14 & ~this.state.slice75;
        this.state.slice69 = this.state.slice30 | this.state.slice108;
        this.state.slice69 = this.state.slice38 & this.state.slice69;
        this.state.slice69 = this.state.slice143 ^ this.state.slice69;
        this.state.slice94 = this.state.slice69 ^ this.state.slice94;
        this.state.slice78 = this.state.slice94 ^ this.state.slice78;
        // slice29 accumulates slice78, and slice78 is immediately reused as slice45 ^ slice29 with
        // the new slice29. The statements after it derive slice95, slice73, slice113 and slice145
        // from slice29, slice121 and slice37, and accumulate into slice34 and slice149.
        this.state.slice29 = this.state.slice78 ^ this.state.slice29;
        this.state.slice78 = this.state.slice45 ^ this.state.slice29;
        this.state.slice95 = this.state.slice29 | this.state.slice95;
        this.state.slice95 = this.state.slice73 ^ this.state.slice95;
        // slice73 and slice95 split by slice121 in opposite directions: slice73 keeps slice95
        // where slice121 is 0, and slice95 becomes slice121 where the old slice95 is 0. slice73
        // must be taken first, because the second statement overwrites slice95; slice85 and
        // slice145 follow the same pattern below.
        this.state.slice73 = this.state.slice95 & ~this.state.slice121;
        this.state.slice95 = this.state.slice121 & ~this.state.slice95;
        this.state.slice113 = this.state.slice113 & ~this.state.slice29;
        this.state.slice113 = this.state.slice110 ^ this.state.slice113;
        this.state.slice73 = this.state.slice113 ^ this.state.slice73;
        this.state.slice34 = this.state.slice73 ^ this.state.slice34;
        this.state.slice95 = this.state.slice113 ^ this.state.slice95;
        this.state.slice149 = this.state.slice95 ^ this.state.slice149;
        this.state.slice145 = this.state.slice145 & ~this.state.slice29;
        this.state.slice145 = this.state.slice85 ^ this.state.slice145;
        this.state.slice85 = this.state.slice145 & ~this.state.slice121;
        this.state.slice145 = this.state.slice121 & ~this.state.slice145;
        this.state.slice95 = this.state.slice45 & ~this.state.slice29;
        this.state.slice113 = this.state.slice95 & ~this.state.slice37;
        this.state.slice73 = this.state.slice95 & ~this.state.slice37;
        this.state.slice110 = this.state.slice45 & this.state.slice29;
        this.state.slice94 = this.state.slice29 & ~this.state.slice110;
        this.state.slice69 = this.state.slice37 | this.state.slice94;
        // (slice29 | slice45) & ~slice29 equals slice45 & ~slice29: any lane with slice29 set is
        // cleared, and the rest keep slice45.
        this.state.slice143 = this.state.slice29 | this.state.slice45;
        this.state.slice143 = this.state.slice143 & ~this.state.slice29;
        this.state.slice107 = this.state.slice29 | this.state.slice107;
        this.state.slice107 = this.state.slice120 ^ this.state.slice107;
        this.state.slice85 = this.state.slice107 ^ this.state.slice85;
        // This is the only assignment to slice62 in the method, so every earlier read of slice62
        // saw its entry value.
        this.state.slice62 = this.state.slice85 ^ this.state.slice62;
        this.state.slice145 = this.state.slice107 ^ this.state.slice145;
        this.state.slice52 = this.state.slice145 ^ this.state.slice52;
        this.state.slice145 = this.state.slice29 & ~this.state.slice45;
        // slice122 accumulates slice30 and passes it into slice68. After masks by slice38 and
        // slice46 and an XOR with slice141, slice68 is accumulated into slice61, which then drives
        // the block over slice15, slice23, slice31 and slice7.
        this.state.slice122 = this.state.slice30 ^ this.state.slice122;
        this.state.slice68 = this.state.slice122 ^ this.state.slice68;
        this.state.slice68 = this.state.slice68 & ~this.state.slice38;
        this.state.slice68 = this.state.slice152 ^ this.state.slice68;
        this.state.slice68 = this.state.slice46 & this.state.slice68;
        this.state.slice68 = this.state.slice141 ^ this.state.slice68;
        this.state.slice61 = this.state.slice68 ^ this.state.slice61;
        this.state.slice68 = this.state.slice31 | this.state.slice61;
        this.state.slice141 = this.state.slice15 & ~this.state.slice61;
        this.state.slice152 = this.state.slice15 & ~this.state.slice61;
        this.state.slice122 = this.state.slice15 & this.state.slice61;
        this.state.slice122 = this.state.slice31 & ~this.state.slice122;
        this.state.slice133 = this.state.slice61 ^ this.state.slice133;
        this.state.slice107 = this.state.slice61 & ~this.state.slice23;
        this.state.slice85 = this.state.slice15 & this.state.slice107;
        // slice120 = slice61 & ~slice107, with slice107 = slice61 & ~slice23, reduces to slice61 &
        // slice23. That is the same value slice67 gets directly a few statements later, and
        // slice92 likewise reduces to slice15 | slice107.
        this.state.slice120 = this.state.slice61 & ~this.state.slice107;
        this.state.slice114 = this.state.slice31 & ~this.state.slice120;
        this.state.slice92 = this.state.slice15 & ~this.state.slice107;
        this.state.slice92 = this.state.slice107 ^ this.state.slice92;
        this.state.slice67 = this.state.slice61 & this.state.slice23;
        this.state.slice87 = this.state.slice67 ^ this.state.slice15;
        this.state.slice68 = this.state.slice87 ^ this.state.slice68;
        this.state.slice87 = this.state.slice87 & this.state.slice31;
        this.state.slice160 = this.state.slice15 & this.state.slice61;
        this.state.slice162 = this.state.slice15 & ~this.state.slice61;
        this.state.slice162 = this.state.slice162 & this.state.slice31;
        this.state.slice162 = this.state.slice140 ^ this.state.slice162;
        this.state.slice162 = this.state.slice7 & ~this.state.slice162;
        this.state.slice140 = this.state.slice15 & ~this.state.slice61;
        this.state.slice140 = this.state.slice107 ^ this.state.slice140;
        this.state.slice107 = this.state.slice15 & this.state.slice61;
        this.state.slice107 = this.state.slice67 ^ this.state.slice107;
        this.state.slice116 = this.state.slice107 & this.state.slice31;
        this.state.slice97 = this.state.slice107 & ~this.state.slice31;
        this.state.slice97 = this.state.slice107 ^ this.state.slice97;
        this.state.slice97 = this.state.slice7 & this.state.slice97;
        this.state.slice97 = this.state.slice39 | this.state.slice97;
        // slice107 is set to slice15 & slice61 again because slice116 and slice97 have consumed
        // its previous form. It then absorbs slice133 = slice23 ^ slice61.
        this.state.slice107 = this.state.slice15 & this.state.slice61;
        this.state.slice139 = this.state.slice15 & ~this.state.slice61;
        this.state.slice139 = this.state.slice67 ^ this.state.slice139;
        this.state.slice139 = this.state.slice139 & this.state.slice31;
        this.state.slice139 = this.state.slice133 ^ this.state.slice139;
        this.state.slice139 = this.state.slice7 & this.state.slice139;
        this.state.slice133 = this.state.slice23 ^ this.state.slice61;
        this.state.slice107 = this.state.slice133 ^ this.state.slice107;
        this.state.slice107 = this.state.slice107 & ~this.state.slice31;
        this.state.slice107 = this.state.slice140 ^ this.state.slice107;
        this.state.slice67 = this.state.slice15 & ~this.state.slice133;
        this.state.slice67 = this.state.slice67 & this.state.slice31;
        this.state.slice141 = this.state.slice133 ^ this.state.slice141;
        this.state.slice116 = this.state.slice141 ^ this.state.slice116;
        this.state.slice116 = this.state.slice7 & this.state.slice116;
        this.state.slice116 = this.state.slice68 ^ this.state.slice116;
        this.state.slice87 = this.state.slice133 ^ this.state.slice87;
        this.state.slice136 = this.state.slice87 ^ this.state.slice136;
        this.state.slice87 = this.state.slice61 & ~this.state.slice110;
        // slice133 is reused for slice23 & ~slice61, after slice107, slice67, slice141 and slice87
        // have read its XOR form.
        this.state.slice133 = this.state.slice23 & ~this.state.slice61;
        this.state.slice68 = this.state.slice31 & ~this.state.slice133;
        this.state.slice68 = this.state.slice140 ^ this.state.slice68;
        this.state.slice68 = this.state.slice7 & this.state.slice68;
        this.state.slice152 = this.state.slice133 ^ this.state.slice152;
        this.state.slice140 = this.state.slice31 & ~this.state.slice152;
        this.state.slice140 = this.state.slice120 ^ this.state.slice140;
        this.state.slice68 = this.state.slice140 ^ this.state.slice68;
        this.state.slice68 = this.state.slice68 & ~this.state.slice39;
        this.state.slice68 = this.state.slice116 ^ this.state.slice68;
        this.state.slice50 = this.state.slice68 ^ this.state.slice50;
        this.state.slice152 = this.state.slice31 & ~this.state.slice152;
        this.state.slice152 = this.state.slice92 ^ this.state.slice152;
        this.state.slice162 = this.state.slice152 ^ this.state.slice162;
        this.state.slice152 = this.state.slice133 | this.state.slice61;
        this.state.slice160 = this.state.slice152 ^ this.state.slice160;
        this.state.slice122 = this.state.slice160 ^ this.state.slice122;
        this.state.slice122 = this.state.slice7 & this.state.slice122;
        this.state.slice122 = this.state.slice114 ^ this.state.slice122;
        this.state.slice122 = this.state.slice122 | this.state.slice39;
        this.state.slice122 = this.state.slice136 ^ this.state.slice122;
        // This chain ends with an XOR of slice28 and is not accumulated into its own previous
        // value. The finished value stays in slice122, which later statements use as a mask with
        // slice60 and slice6.
        this.state.slice122 = this.state.slice122 ^ this.state.slice28;
        this.state.slice85 = this.state.slice152 ^ this.state.slice85;
        this.state.slice67 = this.state.slice85 ^ this.state.slice67;
        this.state.slice139 = this.state.slice67 ^ this.state.slice139;
        this.state.slice139 = this.state.slice139 & ~this.state.slice39;
        this.state.slice139 = this.state.slice162 ^ this.state.slice139;
        // This is the only assignment to slice54 in the method. The earlier reads used its entry
        // value, and the products next to the slice0 update below use the new one.
        this.state.slice54 = this.state.slice139 ^ this.state.slice54;
        this.state.slice139 = this.state.slice15 & this.state.slice133;
        this.state.slice139 = this.state.slice133 ^ this.state.slice139;
        this.state.slice139 = this.state.slice7 & ~this.state.slice139;
        this.state.slice139 = this.state.slice107 ^ this.state.slice139;
        this.state.slice97 = this.state.slice139 ^ this.state.slice97;
        this.state.slice32 = this.state.slice97 ^ this.state.slice32;
        // slice108 is rebuilt from (slice108 & ~slice30) ^ slice60, masked by slice38, widened by
        // slice6 and XORed with slice71. It then accumulates through slice75 into slice55.
        this.state.slice108 = this.state.slice108 & ~this.state.slice30;
        this.state.slice108 = this.state.slice60 ^ this.state.slice108;
        this.state.slice108 = this.state.slice108 & this.state.slice38;
        this.state.slice108 = this.state.slice6 | this.state.slice108;
        this.state.slice108 = this.state.slice71 ^ this.state.slice108;
        this.state.slice75 = this.state.slice108 ^ this.state.slice75;
        this.state.slice55 = this.state.slice75 ^ this.state.slice55;
        // Once slice55 is updated, slice48 loses its bits wherever slice55 is 1, and slice91
        // becomes slice55 wherever the old slice91 was 0.
        this.state.slice48 = this.state.slice48 & ~this.state.slice55;
        this.state.slice91 = this.state.slice55 & ~this.state.slice91;
        this.state.slice75 = this.state.slice30 | this.state.slice60;
        this.state.slice75 = this.state.slice38 & ~this.state.slice75;
        this.state.slice65 = this.state.slice75 ^ this.state.slice65;
        this.state.slice65 = this.state.slice14 & this.state.slice65;
        this.state.slice65 = this.state.slice59 ^ this.state.slice65;
        // slice51 accumulates the slice65 result, and slice142 accumulates slice51. After its
        // second OR, slice65 equals slice27 | slice5 | slice51.
        this.state.slice51 = this.state.slice65 ^ this.state.slice51;
        this.state.slice142 = this.state.slice51 ^ this.state.slice142;
        this.state.slice65 = this.state.slice5 | this.state.slice51;
        this.state.slice59 = this.state.slice27 | this.state.slice65;
        this.state.slice59 = this.state.slice121 | this.state.slice59;
        this.state.slice65 = this.state.slice27 | this.state.slice65;
        this.state.slice75 = this.state.slice51 & ~this.state.slice5;
        this.state.slice108 = this.state.slice75 & ~this.state.slice27;
        this.state.slice71 = this.state.slice75 & ~this.state.slice121;
        this.state.slice97 = this.state.slice75 ^ this.state.slice27;
        this.state.slice97 = this.state.slice97 ^ this.state.slice121;
        // slice139 = slice51 & ~slice75, with slice75 = slice51 & ~slice5, reduces to slice51 &
        // slice5. slice162 receives the same value directly further down.
        this.state.slice139 = this.state.slice51 & ~this.state.slice75;
        this.state.slice107 = this.state.slice121 | this.state.slice139;
        this.state.slice107 = this.state.slice51 ^ this.state.slice107;
        this.state.slice133 = this.state.slice139 ^ this.state.slice27;
        this.state.slice133 = this.state.slice133 & ~this.state.slice121;
        this.state.slice133 = this.state.slice157 ^ this.state.slice133;
        this.state.slice65 = this.state.slice139 ^ this.state.slice65;
        this.state.slice65 = this.state.slice65 & ~this.state.slice121;
        this.state.slice65 = this.state.slice51 ^ this.state.slice65;
        this.state.slice139 = this.state.slice75 & ~this.state.slice27;
        this.state.slice157 = this.state.slice27 | this.state.slice75;
        this.state.slice76 = this.state.slice157 ^ this.state.slice76;
        this.state.slice157 = this.state.slice51 & ~this.state.slice27;
        this.state.slice162 = this.state.slice51 & this.state.slice5;
        this.state.slice67 = this.state.slice5 ^ this.state.slice51;
        this.state.slice85 = this.state.slice67 & ~this.state.slice27;
        this.state.slice85 = this.state.slice162 ^ this.state.slice85;
        this.state.slice161 = this.state.slice85 ^ this.state.slice161;
        this.state.slice85 = this.state.slice67 & ~this.state.slice27;
        this.state.slice85 = this.state.slice75 ^ this.state.slice85;
        this.state.slice157 = this.state.slice67 ^ this.state.slice157;
        this.state.slice157 = this.state.slice121 | this.state.slice157;
        // slice75 is reassigned to slice5 & ~slice51, so slice162 = slice75 | slice51 becomes
        // slice5 | slice51. The product slice162 & ~slice27 is then formed three times, and each
        // copy is XORed with a different term.
        this.state.slice75 = this.state.slice5 & ~this.state.slice51;
        this.state.slice162 = this.state.slice27 | this.state.slice75;
        this.state.slice162 = this.state.slice67 ^ this.state.slice162;
        this.state.slice157 = this.state.slice162 ^ this.state.slice157;
        this.state.slice162 = this.state.slice27 | this.state.slice75;
        this.state.slice162 = this.state.slice5 ^ this.state.slice162;
        this.state.slice152 = this.state.slice121 | this.state.slice162;
        this.state.slice71 = this.state.slice162 ^ this.state.slice71;
        this.state.slice162 = this.state.slice75 | this.state.slice51;
        this.state.slice136 = this.state.slice162 & ~this.state.slice27;
        this.state.slice130 = this.state.slice136 ^ this.state.slice130;
        this.state.slice59 = this.state.slice136 ^ this.state.slice59;
        this.state.slice136 = this.state.slice162 & ~this.state.slice27;
        this.state.slice136 = this.state.slice51 ^ this.state.slice136;
        this.state.slice152 = this.state.slice136 ^ this.state.slice152;
        this.state.slice136 = this.state.slice162 & ~this.state.slice27;
        this.state.slice136 = this.state.slice67 ^ this.state.slice136;
        this.state.slice136 = this.state.slice121 | this.state.slice136;
        this.state.slice139 = this.state.slice162 ^ this.state.slice139;
        this.state.slice136 = this.state.slice139 ^ this.state.slice136;
        this.state.slice139 = this.state.slice75 & ~this.state.slice27;
        this.state.slice139 = this.state.slice67 ^ this.state.slice139;
        this.state.slice139 = this.state.slice121 | this.state.slice139;
        this.state.slice139 = this.state.slice142 ^ this.state.slice139;
        this.state.slice108 = this.state.slice75 ^ this.state.slice108;
        this.state.slice108 = this.state.slice108 ^ this.state.slice121;
        // slice1 and slice25 are chained through their entry values and gated by slice33. slice80
        // is then widened by slice63 and XORed with slice103 before accumulating into slice12, so
        // in a lane where slice63 is 1, slice80 is the complement of slice103 regardless of the
        // earlier terms.
        this.state.slice1 = this.state.slice17 & ~this.state.slice1;
        this.state.slice25 = this.state.slice1 & ~this.state.slice25;
        this.state.slice25 = this.state.slice33 & ~this.state.slice25;
        this.state.slice80 = this.state.slice25 ^ this.state.slice80;
        this.state.slice80 = this.state.slice80 | this.state.slice63;
        this.state.slice80 = this.state.slice103 ^ this.state.slice80;
        this.state.slice12 = this.state.slice80 ^ this.state.slice12;
        // With slice12 updated, the following statements pair it with slice4, slice101, slice112,
        // slice146 and slice20, masked by slice36 and slice28. Along the way slice103, slice25,
        // slice33, slice1, slice70 and slice17 are reassigned as scratch.
        this.state.slice80 = this.state.slice12 & ~this.state.slice101;
        this.state.slice80 = this.state.slice80 & ~this.state.slice36;
        this.state.slice103 = this.state.slice12 & this.state.slice4;
        this.state.slice103 = this.state.slice20 ^ this.state.slice103;
        this.state.slice25 = this.state.slice4 ^ this.state.slice12;
        // (slice12 & ~slice112) ^ slice112 equals slice12 | slice112, which is then widened by
        // slice36.
        this.state.slice33 = this.state.slice12 & ~this.state.slice112;
        this.state.slice33 = this.state.slice112 ^ this.state.slice33;
        this.state.slice33 = this.state.slice33 | this.state.slice36;
        this.state.slice1 = this.state.slice12 & this.state.slice4;
        this.state.slice1 = this.state.slice70 ^ this.state.slice1;
        this.state.slice70 = this.state.slice12 & ~this.state.slice146;
        this.state.slice70 = this.state.slice112 ^ this.state.slice70;
        this.state.slice17 = this.state.slice70 | this.state.slice36;
        this.state.slice17 = this.state.slice25 ^ this.state.slice17;
        this.state.slice70 = this.state.slice70 | this.state.slice36;
        this.state.slice70 = this.state.slice1 ^ this.state.slice70;
        this.state.slice70 = this.state.slice28 | this.state.slice70;
        this.state.slice1 = this.state.slice12 & ~this.state.slice20;
        this.state.slice1 = this.state.slice98 ^ this.state.slice1;
        this.state.slice33 = this.state.slice1 ^ this.state.slice33;
        this.state.slice104 = this.state.slice12 & this.state.slice104;
        this.state.slice104 = this.state.slice36 | this.state.slice104;
        this.state.slice1 = this.state.slice12 & ~this.state.slice4;
        this.state.slice1 = this.state.slice146 ^ this.state.slice1;
        this.state.slice104 = this.state.slice1 ^ this.state.slice104;
        this.state.slice70 = this.state.slice104 ^ this.state.slice70;
        this.state.slice129 = this.state.slice12 & ~this.state.slice129;
        this.state.slice129 = this.state.slice101 ^ this.state.slice129;
        this.state.slice80 = this.state.slice129 ^ this.state.slice80;
        this.state.slice129 = this.state.slice12 & ~this.state.slice146;
        this.state.slice129 = this.state.slice129 & ~this.state.slice36;
        this.state.slice129 = this.state.slice103 ^ this.state.slice129;
        this.state.slice129 = this.state.slice129 & ~this.state.slice28;
        this.state.slice129 = this.state.slice17 ^ this.state.slice129;
        // slice146 is overwritten only after the slice70, slice1 and slice129 chains have read it
        // as a mask.
        this.state.slice146 = this.state.slice12 & this.state.slice146;
        this.state.slice146 = this.state.slice112 ^ this.state.slice146;
        this.state.slice77 = this.state.slice146 ^ this.state.slice77;
        this.state.slice77 = this.state.slice28 | this.state.slice77;
        this.state.slice77 = this.state.slice33 ^ this.state.slice77;
        // slice33 = (slice58 & ~slice77) ^ slice70 accumulates into slice63. From here slice63 and
        // slice31 take over from slice12 as the pivots.
        this.state.slice33 = this.state.slice58 & ~this.state.slice77;
        this.state.slice33 = this.state.slice70 ^ this.state.slice33;
        this.state.slice63 = this.state.slice33 ^ this.state.slice63;
        this.state.slice33 = this.state.slice31 & ~this.state.slice63;
        this.state.slice112 = this.state.slice39 & ~this.state.slice33;
        this.state.slice17 = this.state.slice33 ^ this.state.slice39;
        this.state.slice17 = this.state.slice17 & ~this.state.slice55;
        this.state.slice103 = this.state.slice39 & this.state.slice33;
        this.state.slice103 = this.state.slice103 & ~this.state.slice55;
        this.state.slice103 = this.state.slice33 ^ this.state.slice103;
        // slice101 = slice31 & ~slice33 reduces to slice31 & slice63, because slice33 is still
        // slice31 & ~slice63. slice104 = (slice39 & ~slice101) ^ slice101 then reduces to slice39
        // | slice101.
        this.state.slice101 = this.state.slice31 & ~this.state.slice33;
        this.state.slice104 = this.state.slice39 & ~this.state.slice101;
        this.state.slice104 = this.state.slice101 ^ this.state.slice104;
        this.state.slice101 = this.state.slice39 & ~this.state.slice101;
        this.state.slice101 = this.state.slice55 | this.state.slice101;
        this.state.slice1 = this.state.slice39 & ~this.state.slice33;
        this.state.slice98 = this.state.slice63 ^ this.state.slice31;
        this.state.slice25 = this.state.slice39 & this.state.slice98;
        this.state.slice25 = this.state.slice33 ^ this.state.slice25;
        this.state.slice142 = this.state.slice39 & this.state.slice98;
        this.state.slice67 = this.state.slice98 ^ this.state.slice39;
        this.state.slice67 = this.state.slice67 & ~this.state.slice55;
        this.state.slice112 = this.state.slice98 ^ this.state.slice112;
        this.state.slice101 = this.state.slice112 ^ this.state.slice101;
        this.state.slice98 = this.state.slice39 & ~this.state.slice98;
        this.state.slice98 = this.state.slice33 ^ this.state.slice98;
        // slice48 accumulates a slice98 term and is then kept only where slice47 is 1 and that
        // accumulation is 0.
        this.state.slice48 = this.state.slice98 ^ this.state.slice48;
        this.state.slice48 = this.state.slice47 & ~this.state.slice48;
        this.state.slice98 = this.state.slice63 & this.state.slice31;
        this.state.slice98 = this.state.slice39 & this.state.slice98;
        this.state.slice98 = this.state.slice31 ^ this.state.slice98;
        this.state.slice98 = this.state.slice55 | this.state.slice98;
        this.state.slice33 = this.state.slice39 & ~this.state.slice63;
        this.state.slice98 = this.state.slice33 ^ this.state.slice98;
        this.state.slice124 = this.state.slice63 & ~this.state.slice124;
        this.state.slice124 = this.state.slice64 ^ this.state.slice124;
        // slice12 and slice30 each take a second update here. The new slice30 is what the slice60
        // and slice22 products further down see.
        this.state.slice12 = this.state.slice124 ^ this.state.slice12;
        this.state.slice164 = this.state.slice164 & ~this.state.slice63;
        this.state.slice164 = this.state.slice86 ^ this.state.slice164;
        this.state.slice30 = this.state.slice164 ^ this.state.slice30;
        this.state.slice164 = this.state.slice63 | this.state.slice31;
        this.state.slice118 = this.state.slice164 ^ this.state.slice118;
        this.state.slice124 = this.state.slice55 & ~this.state.slice118;
        this.state.slice124 = this.state.slice104 ^ this.state.slice124;
        this.state.slice124 = this.state.slice47 & ~this.state.slice124;
        this.state.slice118 = this.state.slice55 | this.state.slice118;
        this.state.slice64 = this.state.slice55 & ~this.state.slice164;
        this.state.slice64 = this.state.slice112 ^ this.state.slice64;
        this.state.slice64 = this.state.slice47 & this.state.slice64;
        this.state.slice112 = this.state.slice39 & this.state.slice63;
        this.state.slice111 = this.state.slice63 & ~this.state.slice111;
        this.state.slice111 = this.state.slice86 ^ this.state.slice111;
        // slice26 accumulates slice111, and its products with slice34 follow. slice114 = slice26 |
        // (slice34 & ~slice26) reduces to slice26 | slice34, the same value slice92 takes next.
        this.state.slice26 = this.state.slice111 ^ this.state.slice26;
        this.state.slice111 = this.state.slice50 & this.state.slice26;
        this.state.slice86 = this.state.slice34 ^ this.state.slice26;
        this.state.slice33 = this.state.slice34 & this.state.slice26;
        this.state.slice162 = this.state.slice34 & ~this.state.slice26;
        this.state.slice114 = this.state.slice26 | this.state.slice162;
        this.state.slice160 = this.state.slice26 & ~this.state.slice34;
        this.state.slice92 = this.state.slice26 | this.state.slice34;
        // (slice39 & ~slice63) ^ slice63 equals slice39 | slice63. Masked by ~slice55, it forms
        // the slice116 term.
        this.state.slice68 = this.state.slice39 & ~this.state.slice63;
        this.state.slice68 = this.state.slice63 ^ this.state.slice68;
        this.state.slice116 = this.state.slice68 & ~this.state.slice55;
        this.state.slice158 = this.state.slice63 & this.state.slice158;
        this.state.slice158 = this.state.slice18 ^ this.state.slice158;
        this.state.slice40 = this.state.slice158 ^ this.state.slice40;
        this.state.slice123 = this.state.slice63 ^ this.state.slice123;
        this.state.slice91 = this.state.slice123 ^ this.state.slice91;
        this.state.slice67 = this.state.slice123 ^ this.state.slice67;
        this.state.slice67 = this.state.slice47 & this.state.slice67;
        this.state.slice67 = this.state.slice91 ^ this.state.slice67;
        this.state.slice91 = this.state.slice63 & ~this.state.slice31;
        this.state.slice142 = this.state.slice91 ^ this.state.slice142;
        this.state.slice17 = this.state.slice142 ^ this.state.slice17;
        this.state.slice48 = this.state.slice17 ^ this.state.slice48;
        this.state.slice125 = this.state.slice91 ^ this.state.slice125;
        this.state.slice125 = this.state.slice125 & ~this.state.slice55;
        this.state.slice125 = this.state.slice25 ^ this.state.slice125;
        this.state.slice125 = this.state.slice47 & this.state.slice125;
        this.state.slice125 = this.state.slice103 ^ this.state.slice125;
        this.state.slice125 = this.state.slice89 | this.state.slice125;
        this.state.slice112 = this.state.slice91 ^ this.state.slice112;
        this.state.slice112 = this.state.slice47 & ~this.state.slice112;
        this.state.slice112 = this.state.slice101 ^ this.state.slice112;
        this.state.slice125 = this.state.slice112 ^ this.state.slice125;
        this.state.slice8 = this.state.slice125 ^ this.state.slice8;
        // slice91 still holds slice63 & ~slice31, so (slice39 & slice91) ^ slice91 reduces to
        // slice63 & ~slice31 & ~slice39.
        this.state.slice125 = this.state.slice39 & this.state.slice91;
        this.state.slice125 = this.state.slice91 ^ this.state.slice125;
        this.state.slice125 = this.state.slice125 & ~this.state.slice55;
        this.state.slice125 = this.state.slice164 ^ this.state.slice125;
        this.state.slice124 = this.state.slice125 ^ this.state.slice124;
        this.state.slice124 = this.state.slice124 & ~this.state.slice89;
        this.state.slice124 = this.state.slice48 ^ this.state.slice124;
        // slice124's chain ends with an XOR of slice58, and slice58 itself is not changed here;
        // slice124 keeps the result.
        this.state.slice124 = this.state.slice124 ^ this.state.slice58;
        this.state.slice1 = this.state.slice91 ^ this.state.slice1;
        this.state.slice116 = this.state.slice1 ^ this.state.slice116;
        this.state.slice64 = this.state.slice116 ^ this.state.slice64;
        this.state.slice91 = this.state.slice31 | this.state.slice91;
        this.state.slice116 = this.state.slice91 ^ this.state.slice39;
        this.state.slice116 = this.state.slice116 & ~this.state.slice55;
        this.state.slice116 = this.state.slice68 ^ this.state.slice116;
        this.state.slice116 = this.state.slice47 & ~this.state.slice116;
        this.state.slice116 = this.state.slice98 ^ this.state.slice116;
        this.state.slice116 = this.state.slice89 | this.state.slice116;
        this.state.slice116 = this.state.slice67 ^ this.state.slice116;
        // slice60 accumulates slice116. Then (slice30 | slice60) ^ slice60 reduces to slice30 &
        // ~slice60, and slice60 & ~slice30 is written separately into slice67, slice68 and
        // slice48.
        this.state.slice60 = this.state.slice116 ^ this.state.slice60;
        this.state.slice116 = this.state.slice30 | this.state.slice60;
        this.state.slice116 = this.state.slice60 ^ this.state.slice116;
        this.state.slice67 = this.state.slice60 & ~this.state.slice30;
        this.state.slice98 = this.state.slice60 & ~this.state.slice122;
        this.state.slice68 = this.state.slice60 & ~this.state.slice30;
        this.state.slice1 = this.state.slice30 | this.state.slice60;
        this.state.slice48 = this.state.slice60 & ~this.state.slice30;
        this.state.slice91 = this.state.slice39 & this.state.slice91;
        this.state.slice91 = this.state.slice164 ^ this.state.slice91;
        this.state.slice118 = this.state.slice91 ^ this.state.slice118;
        this.state.slice118 = this.state.slice47 & this.state.slice118;
        this.state.slice91 = this.state.slice55 | this.state.slice91;
        this.state.slice91 = this.state.slice104 ^ this.state.slice91;
        this.state.slice118 = this.state.slice91 ^ this.state.slice118;
        this.state.slice118 = this.state.slice118 & ~this.state.slice89;
        this.state.slice118 = this.state.slice64 ^ this.state.slice118;
        this.state.slice10 = this.state.slice118 ^ this.state.slice10;
        this.state.slice77 = this.state.slice77 & ~this.state.slice58;
        this.state.slice77 = this.state.slice70 ^ this.state.slice77;
        // slice53 accumulates the slice77 result and drives the next block with slice29, slice45,
        // slice37, slice61 and slice7. slice77 is reused at once as (slice29 ^ slice53) &
        // ~slice37.
        this.state.slice53 = this.state.slice77 ^ this.state.slice53;
        this.state.slice77 = this.state.slice29 ^ this.state.slice53;
        this.state.slice77 = this.state.slice77 & ~this.state.slice37;
        this.state.slice70 = this.state.slice53 & this.state.slice110;
        this.state.slice70 = this.state.slice70 & ~this.state.slice37;
        this.state.slice118 = this.state.slice53 & this.state.slice145;
        this.state.slice118 = this.state.slice78 ^ this.state.slice118;
        this.state.slice118 = this.state.slice118 & ~this.state.slice37;
        // slice78 still holds slice45 ^ slice29 from the slice29 update above, so (slice53 &
        // slice78) ^ slice78 is (slice45 ^ slice29) & ~slice53.
        this.state.slice64 = this.state.slice53 & this.state.slice78;
        this.state.slice64 = this.state.slice78 ^ this.state.slice64;
        this.state.slice91 = this.state.slice53 & ~this.state.slice29;
        this.state.slice91 = this.state.slice91 & this.state.slice37;
        this.state.slice104 = this.state.slice53 & ~this.state.slice45;
        this.state.slice113 = this.state.slice104 ^ this.state.slice113;
        this.state.slice113 = this.state.slice61 & this.state.slice113;
        this.state.slice104 = this.state.slice53 & ~this.state.slice45;
        this.state.slice104 = this.state.slice94 ^ this.state.slice104;
        this.state.slice118 = this.state.slice104 ^ this.state.slice118;
        this.state.slice113 = this.state.slice118 ^ this.state.slice113;
        this.state.slice113 = this.state.slice113 | this.state.slice7;
        this.state.slice118 = this.state.slice95 ^ this.state.slice53;
        this.state.slice118 = this.state.slice118 ^ this.state.slice37;
        // (slice53 & ~slice29) ^ slice29 equals slice53 | slice29. It is split by slice37 into
        // slice164 and an OR that is later masked by slice61.
        this.state.slice104 = this.state.slice53 & ~this.state.slice29;
        this.state.slice104 = this.state.slice29 ^ this.state.slice104;
        this.state.slice164 = this.state.slice104 & ~this.state.slice37;
        this.state.slice164 = this.state.slice78 ^ this.state.slice164;
        this.state.slice104 = this.state.slice37 | this.state.slice104;
        this.state.slice104 = this.state.slice53 ^ this.state.slice104;
        this.state.slice104 = this.state.slice61 & this.state.slice104;
        this.state.slice104 = this.state.slice164 ^ this.state.slice104;
        this.state.slice113 = this.state.slice104 ^ this.state.slice113;
        // slice2 takes the accumulated slice113 result. slice2 & ~slice149 goes into both slice113
        // and slice104, while (slice2 & ~slice149) ^ slice2 in slice125 reduces to slice2 &
        // slice149.
        this.state.slice2 = this.state.slice113 ^ this.state.slice2;
        this.state.slice113 = this.state.slice2 & ~this.state.slice149;
        this.state.slice104 = this.state.slice2 & ~this.state.slice149;
        this.state.slice164 = this.state.slice162 & this.state.slice2;
        this.state.slice164 = this.state.slice10 | this.state.slice164;
        this.state.slice125 = this.state.slice2 & ~this.state.slice149;
        this.state.slice125 = this.state.slice2 ^ this.state.slice125;
        this.state.slice112 = this.state.slice86 & ~this.state.slice2;
        this.state.slice101 = this.state.slice2 & ~this.state.slice160;
        this.state.slice101 = this.state.slice101 & ~this.state.slice10;
        this.state.slice103 = this.state.slice53 & ~this.state.slice29;
        this.state.slice103 = this.state.slice110 ^ this.state.slice103;
        this.state.slice73 = this.state.slice103 ^ this.state.slice73;
        this.state.slice73 = this.state.slice61 & this.state.slice73;
        this.state.slice103 = this.state.slice53 & this.state.slice110;
        this.state.slice103 = this.state.slice78 ^ this.state.slice103;
        this.state.slice25 = this.state.slice53 & this.state.slice45;
        this.state.slice91 = this.state.slice25 ^ this.state.slice91;
        this.state.slice91 = this.state.slice61 & this.state.slice91;
        this.state.slice91 = this.state.slice70 ^ this.state.slice91;
        this.state.slice91 = this.state.slice7 | this.state.slice91;
        this.state.slice25 = this.state.slice37 | this.state.slice25;
        this.state.slice25 = this.state.slice64 ^ this.state.slice25;
        this.state.slice73 = this.state.slice25 ^ this.state.slice73;
        this.state.slice95 = this.state.slice53 & this.state.slice95;
        this.state.slice95 = this.state.slice29 ^ this.state.slice95;
        this.state.slice69 = this.state.slice95 ^ this.state.slice69;
        this.state.slice69 = this.state.slice61 & ~this.state.slice69;
        this.state.slice145 = this.state.slice145 ^ this.state.slice53;
        this.state.slice95 = this.state.slice53 & ~this.state.slice110;
        this.state.slice95 = this.state.slice143 ^ this.state.slice95;
        this.state.slice95 = this.state.slice37 & ~this.state.slice95;
        this.state.slice95 = this.state.slice103 ^ this.state.slice95;
        this.state.slice87 = this.state.slice95 ^ this.state.slice87;
        this.state.slice91 = this.state.slice87 ^ this.state.slice91;
        // slice4 accumulates slice91, and the products of slice4, slice26 and slice50 follow.
        // slice25 = slice4 & ~(slice4 & ~slice26) reduces to slice4 & slice26, the same value as
        // slice87.
        this.state.slice4 = this.state.slice91 ^ this.state.slice4;
        this.state.slice91 = this.state.slice12 & this.state.slice4;
        this.state.slice87 = this.state.slice4 & this.state.slice26;
        this.state.slice95 = this.state.slice50 & this.state.slice87;
        this.state.slice111 = this.state.slice87 ^ this.state.slice111;
        this.state.slice143 = this.state.slice4 & ~this.state.slice26;
        this.state.slice25 = this.state.slice4 & ~this.state.slice143;
        this.state.slice64 = this.state.slice50 & ~this.state.slice25;
        this.state.slice70 = this.state.slice50 & ~this.state.slice143;
        // slice50 & slice143 is written separately into slice17, slice142, slice123 and slice158,
        // and each copy is then combined with a different term.
        this.state.slice17 = this.state.slice50 & this.state.slice143;
        this.state.slice142 = this.state.slice50 & this.state.slice143;
        this.state.slice123 = this.state.slice50 & this.state.slice143;
        this.state.slice123 = this.state.slice26 ^ this.state.slice123;
        this.state.slice95 = this.state.slice143 ^ this.state.slice95;
        this.state.slice158 = this.state.slice50 & this.state.slice143;
        this.state.slice143 = this.state.slice50 & ~this.state.slice143;
        this.state.slice143 = this.state.slice26 ^ this.state.slice143;
        // (slice50 & ~slice4) ^ slice4 equals slice50 | slice4.
        this.state.slice18 = this.state.slice50 & ~this.state.slice4;
        this.state.slice18 = this.state.slice4 ^ this.state.slice18;
        this.state.slice140 = this.state.slice26 ^ this.state.slice4;
        this.state.slice70 = this.state.slice140 ^ this.state.slice70;
        this.state.slice120 = this.state.slice50 & ~this.state.slice140;
        this.state.slice120 = this.state.slice87 ^ this.state.slice120;
        this.state.slice87 = this.state.slice50 & this.state.slice140;
        this.state.slice87 = this.state.slice25 ^ this.state.slice87;
        this.state.slice25 = this.state.slice26 | this.state.slice4;
        this.state.slice158 = this.state.slice25 ^ this.state.slice158;
        this.state.slice64 = this.state.slice25 ^ this.state.slice64;
        this.state.slice141 = this.state.slice50 & ~this.state.slice4;
        this.state.slice141 = this.state.slice140 ^ this.state.slice141;
        this.state.slice79 = this.state.slice50 & ~this.state.slice4;
        this.state.slice79 = this.state.slice25 ^ this.state.slice79;
        this.state.slice25 = this.state.slice26 & ~this.state.slice4;
        this.state.slice147 = this.state.slice50 & this.state.slice25;
        this.state.slice142 = this.state.slice25 ^ this.state.slice142;
        // slice25 holds slice26 & ~slice4 here, so slice137 = slice25 | slice4 reduces to slice26
        // | slice4.
        this.state.slice137 = this.state.slice25 | this.state.slice4;
        this.state.slice128 = this.state.slice50 & this.state.slice137;
        this.state.slice128 = this.state.slice140 ^ this.state.slice128;
        this.state.slice131 = this.state.slice50 & this.state.slice137;
        this.state.slice131 = this.state.slice26 ^ this.state.slice131;
        this.state.slice154 = this.state.slice53 & ~this.state.slice94;
        this.state.slice154 = this.state.slice78 ^ this.state.slice154;
        this.state.slice154 = this.state.slice37 | this.state.slice154;
        this.state.slice154 = this.state.slice103 ^ this.state.slice154;
        this.state.slice69 = this.state.slice154 ^ this.state.slice69;
        this.state.slice69 = this.state.slice69 & ~this.state.slice7;
        this.state.slice69 = this.state.slice73 ^ this.state.slice69;
        // slice16 accumulates slice69 and is split against slice32. (slice16 & ~slice32) ^ slice32
        // reduces to slice16 | slice32, alongside slice16 & ~slice32, slice32 ^ slice16 and
        // slice16 & slice32 in slice73, slice154 and slice103.
        this.state.slice16 = this.state.slice69 ^ this.state.slice16;
        this.state.slice69 = this.state.slice16 & ~this.state.slice32;
        this.state.slice69 = this.state.slice32 ^ this.state.slice69;
        this.state.slice73 = this.state.slice16 & ~this.state.slice32;
        this.state.slice154 = this.state.slice32 ^ this.state.slice16;
        this.state.slice103 = this.state.slice16 & this.state.slice32;
        this.state.slice94 = this.state.slice53 & ~this.state.slice94;
        this.state.slice94 = this.state.slice110 ^ this.state.slice94;
        this.state.slice77 = this.state.slice94 ^ this.state.slice77;
        this.state.slice94 = this.state.slice61 & ~this.state.slice77;
        this.state.slice94 = this.state.slice118 ^ this.state.slice94;
        this.state.slice77 = this.state.slice61 & this.state.slice77;
        this.state.slice118 = this.state.slice45 ^ this.state.slice53;
        this.state.slice118 = this.state.slice118 & ~this.state.slice37;
        this.state.slice118 = this.state.slice145 ^ this.state.slice118;
        this.state.slice77 = this.state.slice118 ^ this.state.slice77;
        this.state.slice77 = this.state.slice77 & ~this.state.slice7;
        this.state.slice77 = this.state.slice94 ^ this.state.slice77;
        // slice22 accumulates slice77, and the statements that follow tabulate products of
        // slice22, slice60 and slice30. slice94 reduces to slice30 | (slice22 & ~slice60), and
        // slice78 to slice60 & ~slice22.
        this.state.slice22 = this.state.slice77 ^ this.state.slice22;
        this.state.slice77 = this.state.slice60 | this.state.slice22;
        this.state.slice48 = this.state.slice77 ^ this.state.slice48;
        this.state.slice94 = this.state.slice77 & ~this.state.slice60;
        this.state.slice94 = this.state.slice30 | this.state.slice94;
        this.state.slice118 = this.state.slice22 & this.state.slice60;
        this.state.slice145 = this.state.slice30 | this.state.slice118;
        this.state.slice145 = this.state.slice77 ^ this.state.slice145;
        this.state.slice110 = this.state.slice30 | this.state.slice118;
        this.state.slice78 = this.state.slice60 & ~this.state.slice118;
        this.state.slice132 = this.state.slice78 ^ this.state.slice30;
        this.state.slice68 = this.state.slice22 ^ this.state.slice68;
        this.state.slice82 = this.state.slice22 ^ this.state.slice60;
        this.state.slice81 = this.state.slice30 | this.state.slice82;
        this.state.slice81 = this.state.slice118 ^ this.state.slice81;
        this.state.slice102 = this.state.slice82 & ~this.state.slice30;
        this.state.slice102 = this.state.slice77 ^ this.state.slice102;
        this.state.slice77 = this.state.slice22 & ~this.state.slice60;
        this.state.slice110 = this.state.slice77 ^ this.state.slice110;
        // slice77 & ~slice30 is written to slice56, slice119 and slice77 itself. Masking twice by
        // ~slice30 changes nothing, so all three hold the same value.
        this.state.slice56 = this.state.slice77 & ~this.state.slice30;
        this.state.slice56 = this.state.slice60 ^ this.state.slice56;
        this.state.slice119 = this.state.slice77 & ~this.state.slice30;
        this.state.slice77 = this.state.slice77 & ~this.state.slice30;
        this.state.slice77 = this.state.slice82 ^ this.state.slice77;
        // slice88 accumulates slice146 and is widened by slice28 before the XOR with slice80. Then
        // slice80 = (slice58 & ~slice88) ^ slice129 is accumulated into slice49.
        this.state.slice88 = this.state.slice146 ^ this.state.slice88;
        this.state.slice88 = this.state.slice28 | this.state.slice88;
        this.state.slice88 = this.state.slice80 ^ this.state.slice88;
        this.state.slice80 = this.state.slice58 & ~this.state.slice88;
        this.state.slice80 = this.state.slice129 ^ this.state.slice80;
        // The updated slice49 is applied as an OR or an AND-NOT to the slice138, slice72,
        // slice150, slice144, slice74, slice155, slice13 and slice151 chains below.
        this.state.slice49 = this.state.slice80 ^ this.state.slice49;
        this.state.slice138 = this.state.slice49 | this.state.slice138;
        this.state.slice138 = this.state.slice99 ^ this.state.slice138;
        this.state.slice138 = this.state.slice134 | this.state.slice138;
        this.state.slice72 = this.state.slice49 | this.state.slice72;
        this.state.slice72 = this.state.slice127 ^ this.state.slice72;
        this.state.slice150 = this.state.slice49 | this.state.slice150;
        this.state.slice150 = this.state.slice66 ^ this.state.slice150;
        this.state.slice150 = this.state.slice150 & ~this.state.slice134;
        this.state.slice144 = this.state.slice144 & ~this.state.slice49;
        this.state.slice144 = this.state.slice100 ^ this.state.slice144;
        this.state.slice74 = this.state.slice49 | this.state.slice74;
        this.state.slice74 = this.state.slice106 ^ this.state.slice74;
        this.state.slice74 = this.state.slice134 | this.state.slice74;
        this.state.slice74 = this.state.slice144 ^ this.state.slice74;
        // slice14 accumulates slice74 after the slice49 terms. slice74 and slice144 are then
        // reused for slice14 | slice30 and slice1 & ~slice14.
        this.state.slice14 = this.state.slice74 ^ this.state.slice14;
        this.state.slice74 = this.state.slice14 | this.state.slice30;
        this.state.slice144 = this.state.slice1 & ~this.state.slice14;
        this.state.slice155 = this.state.slice49 | this.state.slice155;
        this.state.slice155 = this.state.slice163 ^ this.state.slice155;
        this.state.slice138 = this.state.slice155 ^ this.state.slice138;
        // This is the only assignment to slice0 in the method, so every earlier read saw its entry
        // value.
        this.state.slice0 = this.state.slice138 ^ this.state.slice0;
        this.state.slice138 = this.state.slice32 & ~this.state.slice0;
        this.state.slice138 = this.state.slice8 & ~this.state.slice138;
        // slice54 & ~slice0 is written as separate copies into slice155, slice163, slice66,
        // slice127 and slice99, and slice54 & slice0 into slice106 and slice100. slice100 then
        // becomes slice30 & ~(slice54 & slice0), and slice127 is narrowed by slice30.
        this.state.slice155 = this.state.slice54 & ~this.state.slice0;
        this.state.slice163 = this.state.slice54 & ~this.state.slice0;
        this.state.slice106 = this.state.slice54 & this.state.slice0;
        this.state.slice100 = this.state.slice54 & this.state.slice0;
        this.state.slice100 = this.state.slice30 & ~this.state.slice100;
        this.state.slice66 = this.state.slice54 & ~this.state.slice0;
        this.state.slice73 = this.state.slice0 & this.state.slice73;
        this.state.slice154 = this.state.slice154 & ~this.state.slice0;
        this.state.slice127 = this.state.slice54 & ~this.state.slice0;
        this.state.slice127 = this.state.slice127 & this.state.slice30;
        this.state.slice99 = this.state.slice54 & ~this.state.slice0;
        this.state.slice13 = this.state.slice13 & ~this.state.slice49;
        this.state.slice13 = this.state.slice153 ^ this.state.slice13;
        this.state.slice13 = this.state.slice134 | this.state.slice13;
        this.state.slice13 = this.state.slice72 ^ this.state.slice13;
        this.state.slice36 = this.state.slice13 ^ this.state.slice36;
        this.state.slice151 = this.state.slice151 & ~this.state.slice49;
        this.state.slice151 = this.state.slice126 ^ this.state.slice151;
        this.state.slice150 = this.state.slice151 ^ this.state.slice150;
        // slice105 accumulates slice150. The block below tabulates products of slice105, slice34,
        // slice26, slice160 and slice2, gated by slice10.
        this.state.slice105 = this.state.slice150 ^ this.state.slice105;
        this.state.slice150 = this.state.slice105 & this.state.slice160;
        this.state.slice150 = this.state.slice150 & ~this.state.slice2;
        this.state.slice151 = this.state.slice160 ^ this.state.slice105;
        this.state.slice151 = this.state.slice2 | this.state.slice151;
        this.state.slice126 = this.state.slice105 & this.state.slice34;
        this.state.slice126 = this.state.slice33 ^ this.state.slice126;
        this.state.slice33 = this.state.slice126 & ~this.state.slice2;
        this.state.slice13 = this.state.slice105 & this.state.slice114;
        this.state.slice13 = this.state.slice2 | this.state.slice13;
        this.state.slice72 = this.state.slice105 & ~this.state.slice92;
        this.state.slice72 = this.state.slice86 ^ this.state.slice72;
        this.state.slice112 = this.state.slice72 ^ this.state.slice112;
        this.state.slice112 = this.state.slice112 & ~this.state.slice10;
        this.state.slice112 = this.state.slice150 ^ this.state.slice112;
        this.state.slice150 = this.state.slice105 & ~this.state.slice34;
        this.state.slice150 = this.state.slice86 ^ this.state.slice150;
        this.state.slice13 = this.state.slice150 ^ this.state.slice13;
        // (slice105 & slice34) ^ slice34 equals slice34 & ~slice105. It is then widened by slice2.
        this.state.slice150 = this.state.slice105 & this.state.slice34;
        this.state.slice150 = this.state.slice34 ^ this.state.slice150;
        this.state.slice150 = this.state.slice2 | this.state.slice150;
        this.state.slice162 = this.state.slice105 & this.state.slice162;
        this.state.slice151 = this.state.slice162 ^ this.state.slice151;
        this.state.slice151 = this.state.slice151 | this.state.slice10;
        this.state.slice162 = this.state.slice105 & this.state.slice34;
        this.state.slice162 = this.state.slice160 ^ this.state.slice162;
        this.state.slice162 = this.state.slice162 & ~this.state.slice2;
        this.state.slice162 = this.state.slice126 ^ this.state.slice162;
        this.state.slice162 = this.state.slice162 & ~this.state.slice10;
        this.state.slice162 = this.state.slice13 ^ this.state.slice162;
        this.state.slice13 = this.state.slice2 | this.state.slice105;
        this.state.slice13 = this.state.slice10 & this.state.slice13;
        this.state.slice126 = this.state.slice105 & ~this.state.slice86;
        this.state.slice126 = this.state.slice34 ^ this.state.slice126;
        this.state.slice153 = this.state.slice2 | this.state.slice126;
        this.state.slice80 = this.state.slice105 & ~this.state.slice34;
        this.state.slice80 = this.state.slice2 | this.state.slice80;
        this.state.slice80 = this.state.slice126 ^ this.state.slice80;
        this.state.slice92 = this.state.slice105 & ~this.state.slice92;
        this.state.slice92 = this.state.slice160 ^ this.state.slice92;
        this.state.slice126 = this.state.slice105 & this.state.slice160;
        this.state.slice126 = this.state.slice26 ^ this.state.slice126;
        this.state.slice126 = this.state.slice2 | this.state.slice126;
        this.state.slice126 = this.state.slice72 ^ this.state.slice126;
        this.state.slice101 = this.state.slice126 ^ this.state.slice101;
        this.state.slice126 = this.state.slice105 & ~this.state.slice26;
        this.state.slice126 = this.state.slice86 ^ this.state.slice126;
        this.state.slice150 = this.state.slice126 ^ this.state.slice150;
        this.state.slice13 = this.state.slice150 ^ this.state.slice13;
        this.state.slice150 = this.state.slice10 | this.state.slice150;
        this.state.slice150 = this.state.slice80 ^ this.state.slice150;
        this.state.slice33 = this.state.slice126 ^ this.state.slice33;
        this.state.slice33 = this.state.slice33 | this.state.slice10;
        this.state.slice33 = this.state.slice92 ^ this.state.slice33;
        this.state.slice92 = this.state.slice105 & ~this.state.slice160;
        this.state.slice92 = this.state.slice34 ^ this.state.slice92;
        this.state.slice92 = this.state.slice92 & ~this.state.slice2;
        this.state.slice151 = this.state.slice92 ^ this.state.slice151;
        this.state.slice114 = this.state.slice105 & this.state.slice114;
        this.state.slice114 = this.state.slice160 ^ this.state.slice114;
        this.state.slice153 = this.state.slice114 ^ this.state.slice153;
        this.state.slice164 = this.state.slice153 ^ this.state.slice164;
        // slice58 = (slice88 & ~slice58) ^ slice129 uses the opposite mask to the slice80 term
        // that went into slice49, and slice58, slice88 and slice129 are unchanged in between. In
        // any lane where slice58 equals slice88 both masks are 0, so slice49 and slice35 are each
        // flipped by slice129 alone.
        this.state.slice58 = this.state.slice88 & ~this.state.slice58;
        this.state.slice58 = this.state.slice129 ^ this.state.slice58;
        this.state.slice35 = this.state.slice58 ^ this.state.slice35;
        this.state.slice161 = this.state.slice35 | this.state.slice161;
        this.state.slice161 = this.state.slice133 ^ this.state.slice161;
        this.state.slice161 = this.state.slice161 & this.state.slice43;
        this.state.slice65 = this.state.slice65 & ~this.state.slice35;
        this.state.slice65 = this.state.slice108 ^ this.state.slice65;
        this.state.slice75 = this.state.slice35 | this.state.slice75;
        this.state.slice75 = this.state.slice97 ^ this.state.slice75;
        this.state.slice97 = this.state.slice19 & ~this.state.slice35;
        // slice108 = slice19 & ~slice97, with slice97 = slice19 & ~slice35, reduces to slice19 &
        // slice35. It is then ORed with slice27 twice, first into slice58 and then into itself,
        // before being masked by slice57.
        this.state.slice108 = this.state.slice19 & ~this.state.slice97;
        this.state.slice133 = this.state.slice3 | this.state.slice108;
        this.state.slice58 = this.state.slice27 | this.state.slice108;
        this.state.slice108 = this.state.slice27 | this.state.slice108;
        this.state.slice108 = this.state.slice57 & this.state.slice108;
        this.state.slice129 = this.state.slice97 & ~this.state.slice27;
        this.state.slice129 = this.state.slice97 ^ this.state.slice129;
        this.state.slice129 = this.state.slice57 & this.state.slice129;
        this.state.slice157 = this.state.slice157 & ~this.state.slice35;
        this.state.slice157 = this.state.slice152 ^ this.state.slice157;
        this.state.slice161 = this.state.slice157 ^ this.state.slice161;
        // slice6 accumulates slice161. (slice6 | slice122) ^ slice122 then reduces to slice6 &
        // ~slice122, and that value masked by slice60 is written to both slice157 and slice161.
        this.state.slice6 = this.state.slice161 ^ this.state.slice6;
        this.state.slice161 = this.state.slice6 | this.state.slice122;
        this.state.slice161 = this.state.slice122 ^ this.state.slice161;
        this.state.slice157 = this.state.slice161 & this.state.slice60;
        this.state.slice161 = this.state.slice161 & this.state.slice60;
        this.state.slice152 = this.state.slice60 & ~this.state.slice6;
        this.state.slice152 = this.state.slice52 & ~this.state.slice152;
        this.state.slice88 = this.state.slice6 | this.state.slice122;
        // slice88 is first read as slice6 | slice122 for slice153, masked by ~slice60, and only
        // then widened to slice60 | slice6 | slice122.
        this.state.slice153 = this.state.slice88 & ~this.state.slice60;
        this.state.slice88 = this.state.slice60 | this.state.slice88;
        this.state.slice114 = this.state.slice35 ^ this.state.slice27;
        this.state.slice114 = this.state.slice57 & this.state.slice114;
        this.state.slice160 = this.state.slice35 & ~this.state.slice27;
        this.state.slice160 = this.state.slice19 ^ this.state.slice160;
        this.state.slice160 = this.state.slice57 & ~this.state.slice160;
        this.state.slice160 = this.state.slice19 ^ this.state.slice160;
        this.state.slice160 = this.state.slice3 | this.state.slice160;
        this.state.slice160 = this.state.slice129 ^ this.state.slice160;
        this.state.slice160 = this.state.slice160 & ~this.state.slice11;
        this.state.slice130 = this.state.slice35 | this.state.slice130;
        this.state.slice130 = this.state.slice59 ^ this.state.slice130;
        this.state.slice130 = this.state.slice43 & ~this.state.slice130;
        this.state.slice130 = this.state.slice65 ^ this.state.slice130;
        // slice135 accumulates slice130 and then gates slice151, slice101, slice112, slice33 and
        // slice125. The gated results accumulate into slice39, slice45 and slice134.
        this.state.slice135 = this.state.slice130 ^ this.state.slice135;
        this.state.slice151 = this.state.slice151 & ~this.state.slice135;
        this.state.slice151 = this.state.slice13 ^ this.state.slice151;
        this.state.slice39 = this.state.slice151 ^ this.state.slice39;
        this.state.slice101 = this.state.slice101 & ~this.state.slice135;
        this.state.slice101 = this.state.slice164 ^ this.state.slice101;
        this.state.slice45 = this.state.slice101 ^ this.state.slice45;
        this.state.slice101 = this.state.slice2 & ~this.state.slice135;
        this.state.slice112 = this.state.slice135 | this.state.slice112;
        this.state.slice112 = this.state.slice162 ^ this.state.slice112;
        this.state.slice134 = this.state.slice112 ^ this.state.slice134;
        this.state.slice33 = this.state.slice135 | this.state.slice33;
        this.state.slice33 = this.state.slice150 ^ this.state.slice33;
        // slice33 ends with an XOR of slice43 that is not stored back into slice43, so slice33
        // carries the result.
        this.state.slice33 = this.state.slice33 ^ this.state.slice43;
        this.state.slice125 = this.state.slice125 & ~this.state.slice135;
        this.state.slice76 = this.state.slice35 | this.state.slice76;
        this.state.slice76 = this.state.slice107 ^ this.state.slice76;
        this.state.slice76 = this.state.slice76 & this.state.slice43;
        // slice107 = slice35 ^ slice19 accumulates into slice159. slice150 takes slice159 ^
        // slice57 before slice159 is widened by slice57; reading it after the OR would give
        // slice159 & ~slice57 instead.
        this.state.slice107 = this.state.slice35 ^ this.state.slice19;
        this.state.slice159 = this.state.slice107 ^ this.state.slice159;
        this.state.slice150 = this.state.slice159 ^ this.state.slice57;
        this.state.slice159 = this.state.slice57 | this.state.slice159;
        this.state.slice112 = this.state.slice35 & ~this.state.slice19;
        this.state.slice162 = this.state.slice112 ^ this.state.slice27;
        this.state.slice162 = this.state.slice162 ^ this.state.slice57;
        this.state.slice93 = this.state.slice112 ^ this.state.slice93;
        this.state.slice108 = this.state.slice93 ^ this.state.slice108;
        this.state.slice108 = this.state.slice108 & ~this.state.slice3;
        this.state.slice164 = this.state.slice112 & ~this.state.slice27;
        this.state.slice151 = this.state.slice112 & ~this.state.slice27;
        this.state.slice151 = this.state.slice97 ^ this.state.slice151;
        // slice58 accumulates slice112 and is split by slice57 into slice57 & ~slice58, which
        // reaches slice108 through slice13, and slice57 & slice58, which stays in slice58.
        this.state.slice58 = this.state.slice112 ^ this.state.slice58;
        this.state.slice13 = this.state.slice57 & ~this.state.slice58;
        this.state.slice13 = this.state.slice151 ^ this.state.slice13;
        this.state.slice108 = this.state.slice13 ^ this.state.slice108;
        this.state.slice58 = this.state.slice57 & this.state.slice58;
        this.state.slice13 = this.state.slice35 & ~this.state.slice27;
        this.state.slice13 = this.state.slice97 ^ this.state.slice13;
        this.state.slice114 = this.state.slice13 ^ this.state.slice114;
        this.state.slice114 = this.state.slice114 & ~this.state.slice3;
        this.state.slice13 = this.state.slice35 & ~this.state.slice27;
        this.state.slice13 = this.state.slice57 & ~this.state.slice13;
        this.state.slice151 = this.state.slice27 | this.state.slice35;
        this.state.slice151 = this.state.slice97 ^ this.state.slice151;
        // Together with every word accumulated above, the final values of slice151, slice130,
        // slice13 and slice114 stay in the shared state after the method returns.
        this.state.slice130 = this.state.slice151 | this.state.slice57;
    }
}
