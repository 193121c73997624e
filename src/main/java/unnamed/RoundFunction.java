/*
 * Advances a bitsliced boolean circuit whose values live entirely in a shared CipherState. Each
 * call reads dozens of integer words from that object, combines them with AND, OR, XOR and
 * complement, and writes the results back into the same object. Every bit position of every word
 * is an independent lane, so one fixed gate network runs in parallel across all lanes, with no
 * branches, loops or array indexing. A few words absorb a freshly built term by XOR, and the gates
 * that follow use those updated words as masks. Many other words are scratch registers overwritten
 * several times, so statement order decides what each read sees.
 */
package unnamed;

/**
 * Holds nothing but the reference below, so every effect of a call lands in the shared
 * CipherState. Two instances built over one CipherState read and write the very same words, and
 * the order in which their calls run changes the outcome.
 */
final class RoundFunction implements BlockTransform
{
    /**
     * Set once by the constructor and never reassigned in this class. Because it is the caller's
     * object rather than a copy, each call mutates words that any other holder of the same
     * CipherState will observe.
     */
    private CipherState state;

    /**
     * Accepts null without a check. A null cipherState only shows up as a NullPointerException at
     * the first field access inside transform, before any word has been written.
     */
    RoundFunction(CipherState cipherState)
    {
        state = cipherState;
    }

    // Bitsliced round that only updates the shared state words; input and output are not read here.
    @Override
    public final void transform(byte[] input, byte[] output)
    {
        // Complement-then-AND, the most common gate here, keeps the bits of the right operand
        // wherever the left operand is 0. With wordT = 0b1100 and wordD = 0b1010, ~wordT ends in
        // 0011, so the result ends in 0010. Since ~ flips every bit of the integer, the AND is
        // what keeps the flipped high bits out of the result.
        state.wordBo = ((~state.wordT) & state.wordD);
        // XOR with a word's own previous value is how terms are folded into the persistent words.
        // Whatever wordBT held before the call survives in the result, so the outcome depends on
        // the state's prior contents, and calling the method twice does not equal calling it once.
        state.wordBT = (state.wordBo ^ state.wordBT);
        state.wordBo = (state.wordAb | state.wordT);
        // wordBo now holds wordAZ ^ (wordAb | wordT). It is not written again until it is
        // complemented and masked by the updated wordL much further down. Inserting any write to
        // wordBo in between would silently change that later gate.
        state.wordBo = (state.wordAZ ^ state.wordBo);
        state.wordAK = (state.wordT ^ state.wordD);
        // wordAK = wordT ^ wordD lives a long time. Besides feeding wordBL and wordAz right here,
        // it is read again only after wordL has absorbed its new term, where wordL is ORed onto
        // it.
        state.wordBL = (state.wordAK ^ state.wordAb);
        state.wordAz = ((~state.wordAb) & state.wordAK);
        state.wordBJ = (state.wordT & state.wordD);
        state.wordBK = ((~state.wordAb) & state.wordBJ);
        // wordBJ ^ (wordBJ & ~wordAb) leaves exactly wordBJ & wordAb. With wordBJ = 0b1010 and
        // wordAb = 0b0110, the line above gives 0b1000 and this XOR gives 0b0010. wordBK keeps
        // this value until it is masked with the updated wordL.
        state.wordBK = (state.wordBJ ^ state.wordBK);
        state.wordCd = (state.wordAb | state.wordBJ);
        state.wordCd = (state.wordAZ ^ state.wordCd);
        state.wordBi = (state.wordAb | state.wordBJ);
        // Because wordBJ is wordT & wordD, this reduces to wordD & ~wordT, the same value wordBo
        // briefly held at the start. With T = 0b1100 and D = 0b1010, BJ = 1000 and the result is
        // 0010. wordBa then waits, untouched, until the wordAU chain that follows the wordL
        // update.
        state.wordBa = ((~state.wordBJ) & state.wordD);
        state.wordAp = (state.wordAb | state.wordBa);
        state.wordAp = (state.wordAZ ^ state.wordAp);
        // wordCi and wordBz start from the same masked term, wordBJ & ~wordAb, and differ only in
        // being XORed with wordT or wordD. wordCi is later folded into wordBQ, and wordBz into
        // wordAK.
        state.wordCi = ((~state.wordAb) & state.wordBJ);
        state.wordCi = (state.wordT ^ state.wordCi);
        state.wordBz = ((~state.wordAb) & state.wordBJ);
        state.wordBz = (state.wordD ^ state.wordBz);
        // A second, independent chain starts here, driven by wordI, and its result is folded into
        // wordH2. wordI itself is only rewritten much later, so every read of wordI before that
        // rewrite sees the value the state held on entry.
        state.wordAE = ((~state.wordI) & state.wordAE);
        state.wordAE = (state.wordAV ^ state.wordAE);
        state.wordAu = (state.wordI | state.wordAu);
        state.wordAu = (state.wordAW ^ state.wordAu);
        state.wordAu = ((~state.wordAu) & state.wordY);
        state.wordAu = (state.wordAE ^ state.wordAu);
        // wordH2 takes in the term just built. All later reads of wordH2, where it masks many
        // gates of the wordL stage, see this updated value, so this line must stay ahead of them.
        state.wordH2 = (state.wordAu ^ state.wordH2);
        state.wordAu = (state.wordA & state.wordI);
        state.wordAu = (state.wordC2 ^ state.wordAu);
        state.wordBD = (state.wordAu ^ state.wordBD);
        state.wordAv = (state.wordBD ^ state.wordAv);
        state.wordAH = (state.wordAv ^ state.wordAH);
        // Tracing the chain: wordAu is wordC2 ^ (wordA & wordI), and wordBD, wordAv and wordAH
        // each XOR their old value onto it. The new wordZ is therefore old wordZ ^ old wordAH ^
        // old wordAv ^ old wordBD ^ wordC2 ^ (wordA & wordI). Those three intermediates are
        // overwritten right after, so only wordZ keeps the combined value, and every later read of
        // wordZ depends on this line running first.
        state.wordZ = (state.wordAH ^ state.wordZ);
        state.wordAH = ((~state.wordZ) & state.wordR);
        state.wordAv = (state.wordZ | state.wordR);
        state.wordBD = (state.wordZ | state.wordR);
        // (wordZ | wordR) ^ wordR clears every bit set in wordR, leaving wordZ & ~wordR. For
        // example, Z = 0b1100 and R = 0b1010 give 0b1110 and then 0b0100. wordAv above holds the
        // plain OR and keeps it until the wordB2 stage.
        state.wordBD = (state.wordR ^ state.wordBD);
        state.wordBD = ((~state.wordBD) & state.wordH);
        state.wordBD = ((~state.wordJ2) & state.wordBD);
        // wordBc only gains bits here, from the new wordZ. It then waits, untouched, until the
        // wordBZ term is XORed into it.
        state.wordBc = (state.wordZ | state.wordBc);
        state.wordBn = ((~state.wordI) & state.wordBn);
        state.wordBn = (state.wordBZ ^ state.wordBn);
        state.wordBC = (state.wordBn ^ state.wordBC);
        // wordAf takes in wordBC, which has itself just absorbed wordBn. The new wordAf therefore
        // carries old wordAf ^ old wordBC ^ wordBZ ^ (old wordBn & ~wordI). From here on, wordAf,
        // wordP, wordH and wordD2 are the inputs of most gates.
        state.wordAf = (state.wordBC ^ state.wordAf);
        state.wordBC = (state.wordAf & state.wordP);
        state.wordBR = (state.wordBC ^ state.wordBR);
        state.wordBR = (state.wordBR | state.wordD2);
        // wordBR becomes wordAf ^ (wordD2 | (wordBR ^ (wordAf & wordP))). Wherever wordD2 is 1,
        // the OR forces a 1, which the final XOR turns into ~wordAf in those lanes.
        state.wordBR = (state.wordAf ^ state.wordBR);
        state.wordBn = (state.wordH & state.wordBC);
        // wordBC ^ (wordH & wordBC) leaves wordBC & ~wordH. For example, BC = 0b1010 and H =
        // 0b0110 give 0b0010 on the line above and 0b1000 here.
        state.wordBn = (state.wordBC ^ state.wordBn);
        state.wordAY = (state.wordBn ^ state.wordAY);
        state.wordAY = (state.wordZ | state.wordAY);
        state.wordBn = ((~state.wordBC) & state.wordP);
        state.wordBZ = ((~state.wordBn) & state.wordH);
        // wordBZ and wordAu start from the same value, wordH & ~wordBn, and then diverge. wordAu
        // is immediately complemented into a wordD2 mask, while wordBZ is held until it can be
        // combined with the fresh wordAo.
        state.wordAu = ((~state.wordBn) & state.wordH);
        state.wordAu = ((~state.wordAu) & state.wordD2);
        state.wordAE = (state.wordBn ^ state.wordH);
        state.wordAW = ((~state.wordAf) & state.wordP);
        // The two AND steps compose to wordH & wordP & ~wordAf. With Af = 0b1100, P = 0b1010 and H
        // = 0b1111, the first step gives 0010 and this one keeps it. The result is used both as a
        // complemented mask on wordD2 and later XORed into wordBu.
        state.wordAW = (state.wordH & state.wordAW);
        state.wordAV = ((~state.wordAW) & state.wordD2);
        state.wordBp = (state.wordAf ^ state.wordBp);
        state.wordAw = (state.wordBp | state.wordD2);
        state.wordAw = (state.wordZ | state.wordAw);
        // wordBp ^ (wordZ | wordBp | wordD2) removes wordBp's own bits from the OR, leaving (wordZ
        // | wordD2) & ~wordBp. The following OR with wordX then sets every lane where wordX is 1.
        state.wordAw = (state.wordBp ^ state.wordAw);
        state.wordAw = (state.wordX | state.wordAw);
        state.wordBp = (state.wordH & state.wordAf);
        state.wordAe = ((~state.wordD2) & state.wordBp);
        state.wordBu = ((~state.wordP) & state.wordAf);
        state.wordBY = (state.wordBu ^ state.wordBY);
        state.wordBu = (state.wordD2 & state.wordBY);
        state.wordBu = (state.wordZ | state.wordBu);
        state.wordBI = (state.wordAf | state.wordP);
        // wordAo folds wordAf | wordP onto its old value only long enough to pass it into wordAu.
        // wordAo is reset a few lines down, so that combined value does not survive past wordAu.
        state.wordAo = (state.wordBI ^ state.wordAo);
        state.wordAu = (state.wordAo ^ state.wordAu);
        state.wordAY = (state.wordAu ^ state.wordAY);
        state.wordAV = (state.wordBI ^ state.wordAV);
        state.wordAV = ((~state.wordZ) & state.wordAV);
        state.wordAu = ((~state.wordAf) & state.wordD2);
        // wordAo is now wordAf ^ wordP, which is 1 exactly where the two differ; for example, Af =
        // 0b1100 and P = 0b1010 give 0b0110. This fresh value drives the wordAD, wordBN, wordBZ
        // and wordBO gates below.
        state.wordAo = (state.wordAf ^ state.wordP);
        state.wordAD = (state.wordH & state.wordAo);
        state.wordAD = (state.wordBn ^ state.wordAD);
        state.wordAD = ((~state.wordAD) & state.wordD2);
        state.wordAD = (state.wordBp ^ state.wordAD);
        state.wordAD = ((~state.wordZ) & state.wordAD);
        state.wordAD = (state.wordAe ^ state.wordAD);
        state.wordAD = (state.wordX | state.wordAD);
        // The OR with wordX sets every lane where wordX is 1 before wordAY is XORed in. In those
        // lanes, the value folded into wordBb is ~wordAY regardless of the earlier steps of the
        // wordAD chain.
        state.wordAD = (state.wordAY ^ state.wordAD);
        state.wordBb = (state.wordAD ^ state.wordBb);
        state.wordBN = (state.wordAo ^ state.wordBN);
        // wordBN collects wordAo and wordD2 on top of its own old value. It is then held,
        // unchanged, until it closes the wordBu chain that feeds wordAw.
        state.wordBN = (state.wordBN ^ state.wordD2);
        state.wordBZ = (state.wordAo ^ state.wordBZ);
        state.wordBZ = ((~state.wordD2) & state.wordBZ);
        state.wordBZ = (state.wordAE ^ state.wordBZ);
        state.wordBc = (state.wordBZ ^ state.wordBc);
        state.wordBZ = (state.wordD2 & state.wordAo);
        state.wordBZ = (state.wordAE ^ state.wordBZ);
        state.wordAV = (state.wordBZ ^ state.wordAV);
        state.wordBZ = (state.wordH & state.wordAo);
        state.wordBZ = (state.wordBC ^ state.wordBZ);
        // The OR with wordD2 forces 1 before wordBY is XORed in, so in lanes where wordD2 is 1 the
        // value reaching wordBu is ~wordBY. Lanes where wordD2 is 0 keep wordBY ^ wordBC ^ (wordH
        // & wordAo).
        state.wordBZ = (state.wordBZ | state.wordD2);
        state.wordBZ = (state.wordBY ^ state.wordBZ);
        state.wordBu = (state.wordBZ ^ state.wordBu);
        state.wordBu = ((~state.wordX) & state.wordBu);
        state.wordBu = (state.wordBc ^ state.wordBu);
        // wordA2 absorbs the finished wordBu. wordBu is rebuilt from scratch on the next line, so
        // the value just folded in survives only inside wordA2.
        state.wordA2 = (state.wordBu ^ state.wordA2);
        state.wordBu = ((~state.wordAo) & state.wordH);
        state.wordBu = (state.wordBI ^ state.wordBu);
        state.wordBu = (state.wordBu | state.wordD2);
        state.wordBu = (state.wordAW ^ state.wordBu);
        state.wordBu = ((~state.wordZ) & state.wordBu);
        state.wordBu = (state.wordBN ^ state.wordBu);
        state.wordAw = (state.wordBu ^ state.wordAw);
        state.wordO2 = (state.wordAw ^ state.wordO2);
        state.wordBO = (state.wordAo ^ state.wordBO);
        state.wordAu = (state.wordBO ^ state.wordAu);
        state.wordAu = (state.wordZ | state.wordAu);
        state.wordAu = (state.wordBR ^ state.wordAu);
        state.wordAu = (state.wordAu | state.wordX);
        state.wordAu = (state.wordAV ^ state.wordAu);
        // wordK is updated and used on the very next line, so wordAu = wordG2 | wordK already
        // reflects the new wordK. That OR then sits in wordAu until, much later, the wordAh term
        // is XORed onto it.
        state.wordK = (state.wordAu ^ state.wordK);
        state.wordAu = (state.wordG2 | state.wordK);
        state.wordAh = (state.wordBA | state.wordAh);
        state.wordAh = (state.wordS2 ^ state.wordAh);
        // The new wordW masks the run of gates that follows. Several words are rebuilt as Y ^ (~X
        // & wordW), which gives Y where wordW is 0 and Y ^ ~X where wordW is 1. The first of them,
        // wordAs, is the exception and uses wordAs & wordW without a complement.
        state.wordW = (state.wordAh ^ state.wordW);
        state.wordAs = (state.wordAs & state.wordW);
        state.wordAs = (state.wordBt ^ state.wordAs);
        state.wordBU = ((~state.wordBU) & state.wordW);
        state.wordBU = (state.wordBs ^ state.wordBU);
        // wordBU is now (wordBs ^ (~old wordBU & wordW)) & ~wordAI. It is held until the wordBh
        // term is XORed in, just before wordP2 absorbs it.
        state.wordBU = ((~state.wordAI) & state.wordBU);
        state.wordBB = ((~state.wordBB) & state.wordW);
        state.wordBB = (state.wordBX ^ state.wordBB);
        state.wordAP = ((~state.wordAP) & state.wordW);
        state.wordAP = (state.wordBk ^ state.wordAP);
        state.wordAP = (state.wordAI | state.wordAP);
        state.wordAP = (state.wordAs ^ state.wordAP);
        // wordL is the pivot of the next stage. It absorbs wordAP here, and the following gates OR
        // it onto, or mask it into, values set up at the very start, such as wordBi, wordBo,
        // wordBK and wordAK. Those early values must therefore still be intact when this line
        // runs.
        state.wordL = (state.wordAP ^ state.wordL);
        state.wordAP = (state.wordL | state.wordAZ);
        state.wordAP = (state.wordCb ^ state.wordAP);
        // wordAZ still holds its entry value at this point; it is only updated a little further
        // down, by ORing in wordL. Moving that update above this line would change what wordAP
        // absorbs.
        state.wordAP = ((~state.wordAP) & state.wordH2);
        state.wordBL = (state.wordBL ^ state.wordL);
        state.wordCb = ((~state.wordBQ) & state.wordL);
        state.wordCb = (state.wordBK ^ state.wordCb);
        state.wordAs = (state.wordCb & state.wordH2);
        state.wordAs = (state.wordCb ^ state.wordAs);
        state.wordAs = ((~state.wordAs) & state.wordAj);
        state.wordBi = (state.wordL | state.wordBi);
        state.wordBi = (state.wordAz ^ state.wordBi);
        state.wordBi = (state.wordH2 & state.wordBi);
        state.wordCd = ((~state.wordL) & state.wordCd);
        state.wordCd = (state.wordAL ^ state.wordCd);
        state.wordCd = ((~state.wordCd) & state.wordH2);
        state.wordBo = ((~state.wordBo) & state.wordL);
        state.wordBo = (state.wordBQ ^ state.wordBo);
        state.wordCd = (state.wordBo ^ state.wordCd);
        state.wordCc = ((~state.wordL) & state.wordCc);
        state.wordCc = (state.wordAb ^ state.wordCc);
        state.wordAP = (state.wordCc ^ state.wordAP);
        state.wordAP = (state.wordAj & state.wordAP);
        state.wordBK = ((~state.wordL) & state.wordBK);
        state.wordBK = (state.wordBJ ^ state.wordBK);
        state.wordBK = ((~state.wordBK) & state.wordH2);
        state.wordBK = (state.wordBL ^ state.wordBK);
        state.wordAP = (state.wordBK ^ state.wordAP);
        state.wordC2 = (state.wordAP ^ state.wordC2);
        // After wordC2 absorbs its term, wordAP, wordBK and wordCc all start as wordBF | wordC2
        // and are shaped differently later. wordBL keeps wordBF & ~wordC2, and wordBo = (wordC2 |
        // wordBF) ^ wordBF keeps wordC2 & ~wordBF. With BF = 0b1100 and C2 = 0b1010, the OR is
        // 1110, wordBL is 0100 and wordBo is 0010.
        state.wordAP = (state.wordBF | state.wordC2);
        state.wordBK = (state.wordBF | state.wordC2);
        state.wordBL = ((~state.wordC2) & state.wordBF);
        state.wordCc = (state.wordBF | state.wordC2);
        state.wordBo = (state.wordC2 | state.wordBF);
        state.wordBo = (state.wordBF ^ state.wordBo);
        state.wordAZ = (state.wordL | state.wordAZ);
        state.wordAZ = (state.wordBT ^ state.wordAZ);
        // wordAp was last set from wordAZ and wordAb at the start. ORing the new wordL into it and
        // XORing wordBQ completes the term that wordBi absorbs, after which wordAp is reused for
        // wordV2 & ~wordL.
        state.wordAp = (state.wordL | state.wordAp);
        state.wordAp = (state.wordBQ ^ state.wordAp);
        state.wordBi = (state.wordAp ^ state.wordBi);
        state.wordAp = ((~state.wordL) & state.wordV2);
        state.wordBQ = ((~state.wordL) & state.wordBQ);
        state.wordBQ = (state.wordCi ^ state.wordBQ);
        state.wordCi = (state.wordL | state.wordF2);
        state.wordBT = (state.wordV2 & state.wordCi);
        state.wordAL = (state.wordV2 & state.wordCi);
        // wordCi first holds wordL | wordF2, which the AND copies into wordBT and wordAL. The mask
        // then narrows wordCi to wordL & ~wordF2; for example, L = 0b1100 and F2 = 0b1010 give an
        // OR of 1110 and a result of 0100.
        state.wordCi = ((~state.wordF2) & state.wordCi);
        state.wordBT = (state.wordCi ^ state.wordBT);
        state.wordBT = ((~state.wordBT) & state.wordD);
        state.wordCi = ((~state.wordL) & state.wordV2);
        state.wordCb = (state.wordV2 & state.wordL);
        state.wordBk = ((~state.wordL) & state.wordF2);
        state.wordAL = (state.wordBk ^ state.wordAL);
        state.wordAX = (state.wordAL ^ state.wordAX);
        state.wordAX = (state.wordAG & state.wordAX);
        state.wordBk = (state.wordV2 & state.wordBk);
        state.wordBk = (state.wordF2 ^ state.wordBk);
        // wordAL is reassigned to wordL & wordF2, dropping the wordV2 term it held. That earlier
        // value was already XORed into wordAX above, so nothing downstream reads it.
        state.wordAL = (state.wordL & state.wordF2);
        state.wordCb = (state.wordAL ^ state.wordCb);
        state.wordCb = ((~state.wordCb) & state.wordD);
        state.wordCb = (state.wordBk ^ state.wordCb);
        state.wordBX = (state.wordV2 & state.wordAL);
        state.wordBX = ((~state.wordBX) & state.wordD);
        state.wordBX = (state.wordBq ^ state.wordBX);
        state.wordAX = (state.wordBX ^ state.wordAX);
        // Order matters in this pair: wordBX reads wordAX | wordBr before the next line narrows
        // wordAX to wordBr & wordAX. Swapping the two lines would feed the narrowed value into
        // wordBX.
        state.wordBX = (state.wordAX | state.wordBr);
        state.wordAX = (state.wordBr & state.wordAX);
        state.wordBq = ((~state.wordAL) & state.wordV2);
        state.wordBq = ((~state.wordBq) & state.wordD);
        state.wordBs = ((~state.wordAL) & state.wordV2);
        state.wordBs = (state.wordL ^ state.wordBs);
        state.wordAS = (state.wordBs ^ state.wordAS);
        state.wordAS = ((~state.wordAS) & state.wordAG);
        state.wordCi = (state.wordAL ^ state.wordCi);
        state.wordBs = (state.wordD & state.wordCi);
        state.wordBs = (state.wordBk ^ state.wordBs);
        state.wordBs = ((~state.wordBs) & state.wordAG);
        state.wordCi = (state.wordD & state.wordCi);
        // With wordAL = wordL & wordF2, this reduces to wordF2 & ~wordL. For example, L = 0b1100
        // and F2 = 0b1010 give AL = 1000 and a result of 0010.
        state.wordAL = ((~state.wordAL) & state.wordF2);
        state.wordAp = (state.wordAL ^ state.wordAp);
        state.wordCi = (state.wordAp ^ state.wordCi);
        state.wordCi = ((~state.wordCi) & state.wordAG);
        state.wordCi = (state.wordCb ^ state.wordCi);
        state.wordAL = ((~state.wordAL) & state.wordV2);
        state.wordAL = (state.wordL ^ state.wordAL);
        state.wordBT = (state.wordAL ^ state.wordBT);
        state.wordAS = (state.wordBT ^ state.wordAS);
        state.wordBT = (state.wordAS | state.wordBr);
        state.wordBT = (state.wordCi ^ state.wordBT);
        state.wordBT = (state.wordBT ^ state.wordW);
        state.wordCc = ((~state.wordCc) & state.wordBT);
        state.wordAS = (state.wordBr & state.wordAS);
        state.wordAS = (state.wordCi ^ state.wordAS);
        // wordI absorbs wordAS. Every earlier read of wordI used the entry value, and the next
        // line already uses the new one, so wordAS = ~wordI & wordBo is built from the updated
        // word.
        state.wordI = (state.wordAS ^ state.wordI);
        state.wordAS = ((~state.wordI) & state.wordBo);
        state.wordBq = (state.wordAL ^ state.wordBq);
        state.wordBs = (state.wordBq ^ state.wordBs);
        state.wordAX = (state.wordBs ^ state.wordAX);
        state.wordAa = (state.wordAX ^ state.wordAa);
        state.wordBX = (state.wordBs ^ state.wordBX);
        state.wordAk = (state.wordBX ^ state.wordAk);
        state.wordBX = ((~state.wordA2) & state.wordAk);
        // wordA2 ^ (wordAk & ~wordA2) equals wordA2 | wordAk, since the masked term only adds bits
        // that wordA2 lacks. For example, A2 = 0b1100 and Ak = 0b1010 give 0010 and then 1110.
        state.wordBX = (state.wordA2 ^ state.wordBX);
        state.wordBs = (state.wordAk & state.wordA2);
        state.wordAK = (state.wordL | state.wordAK);
        state.wordAK = (state.wordBz ^ state.wordAK);
        state.wordAK = ((~state.wordAK) & state.wordH2);
        state.wordAK = (state.wordBQ ^ state.wordAK);
        state.wordAs = (state.wordAK ^ state.wordAs);
        state.wordW2 = (state.wordAs ^ state.wordW2);
        state.wordAU = (state.wordL | state.wordAU);
        state.wordAU = (state.wordAz ^ state.wordAU);
        state.wordAU = ((~state.wordAU) & state.wordH2);
        state.wordAU = (state.wordBa ^ state.wordAU);
        state.wordAU = ((~state.wordAU) & state.wordAj);
        state.wordAU = (state.wordBi ^ state.wordAU);
        state.wordE = (state.wordAU ^ state.wordE);
        // These lines lay out the combinations of wordE and wordU used later. U & ~E appears in
        // wordBi (through ~(E & U)) and in wordAs. E & ~U appears in wordBa and in wordAX (as (U |
        // E) & ~U). wordBQ and wordBz hold the XOR and the OR. With E = 0b1100 and U = 0b1010: AND
        // 1000, U & ~E 0010, E & ~U 0100, XOR 0110, OR 1110.
        state.wordAU = (state.wordE & state.wordU);
        state.wordBi = ((~state.wordAU) & state.wordU);
        state.wordBa = ((~state.wordU) & state.wordE);
        state.wordAz = ((~state.wordK) & state.wordBa);
        state.wordAs = ((~state.wordE) & state.wordU);
        state.wordAK = (state.wordK & state.wordAs);
        state.wordBQ = (state.wordE ^ state.wordU);
        state.wordBz = (state.wordU | state.wordE);
        state.wordAX = ((~state.wordU) & state.wordBz);
        state.wordBJ = (state.wordL | state.wordBJ);
        // wordBJ and wordBj, like wordAZ/wordAz, wordBK/wordBk and wordAP/wordAp, are distinct
        // fields that differ only in letter case. Confusing them while editing silently reroutes a
        // wire of the circuit.
        state.wordBJ = (state.wordBj ^ state.wordBJ);
        state.wordBJ = (state.wordBJ & state.wordH2);
        state.wordBJ = (state.wordAZ ^ state.wordBJ);
        state.wordBJ = (state.wordBJ & state.wordAj);
        state.wordBJ = (state.wordCd ^ state.wordBJ);
        state.wordQ2 = (state.wordBJ ^ state.wordQ2);
        state.wordBd = ((~state.wordBd) & state.wordW);
        state.wordBd = (state.wordN2 ^ state.wordBd);
        state.wordBd = (state.wordAI | state.wordBd);
        state.wordBh = (state.wordW & state.wordBh);
        state.wordBh = (state.wordBg ^ state.wordBh);
        state.wordBU = (state.wordBh ^ state.wordBU);
        state.wordP2 = (state.wordBU ^ state.wordP2);
        state.wordBU = (state.wordP2 ^ state.wordN);
        state.wordBh = (state.wordBU & state.wordF);
        state.wordBh = (state.wordBV ^ state.wordBh);
        state.wordAt = (state.wordBh ^ state.wordAt);
        state.wordBh = ((~state.wordAj) & state.wordP2);
        // Because wordBh is wordP2 & ~wordAj, wordBV = wordAj | wordBh reduces to wordAj | wordP2.
        // Two lines down, wordBh ^ (wordBh & ~wordN) shrinks wordBg to wordBh & wordN.
        state.wordBV = (state.wordAj | state.wordBh);
        state.wordBV = ((~state.wordN) & state.wordBV);
        state.wordBg = ((~state.wordN) & state.wordBh);
        state.wordBg = (state.wordBh ^ state.wordBg);
        state.wordBg = (state.wordBg & state.wordF);
        state.wordN2 = (state.wordBh ^ state.wordN);
        state.wordN2 = (state.wordF & state.wordN2);
        state.wordBh = (state.wordN | state.wordBh);
        state.wordBJ = (state.wordP2 ^ state.wordAj);
        state.wordBG = (state.wordBJ ^ state.wordBG);
        state.wordCd = ((~state.wordN) & state.wordP2);
        state.wordAq = (state.wordCd ^ state.wordAq);
        state.wordAq = ((~state.wordX2) & state.wordAq);
        // wordP2 & ~wordN is computed again because the first copy in wordCd was already consumed
        // into wordAq. This second copy starts the wordCd chain that ends in wordAc.
        state.wordCd = ((~state.wordN) & state.wordP2);
        state.wordCd = (state.wordBJ ^ state.wordCd);
        state.wordCd = (state.wordCd & state.wordF);
        state.wordCd = (state.wordBV ^ state.wordCd);
        state.wordCd = (state.wordX2 | state.wordCd);
        // wordBV is rebuilt as wordP2 | wordAj because its earlier OR was masked by ~wordN right
        // after being formed.
        state.wordBV = (state.wordP2 | state.wordAj);
        state.wordAZ = ((~state.wordBV) & state.wordF);
        state.wordAZ = (state.wordBU ^ state.wordAZ);
        state.wordAB = (state.wordAZ ^ state.wordAB);
        state.wordBV = (state.wordN | state.wordBV);
        state.wordBV = (state.wordP2 ^ state.wordBV);
        state.wordAZ = ((~state.wordP2) & state.wordAj);
        // wordAj & ~wordAZ, with wordAZ = wordAj & ~wordP2, equals wordAj & wordP2. For example,
        // Aj = 0b1100 and P2 = 0b1010 give AZ = 0100 and BU = 1000.
        state.wordBU = ((~state.wordAZ) & state.wordAj);
        state.wordBU = (state.wordN | state.wordBU);
        state.wordBU = (state.wordAZ ^ state.wordBU);
        state.wordBU = (state.wordF & state.wordBU);
        state.wordBU = (state.wordBJ ^ state.wordBU);
        state.wordCe = (state.wordBU ^ state.wordCe);
        state.wordAy = (state.wordAZ ^ state.wordAy);
        state.wordAy = ((~state.wordX2) & state.wordAy);
        state.wordAy = (state.wordBg ^ state.wordAy);
        state.wordAy = ((~state.wordAy) & state.wordH2);
        state.wordAy = (state.wordAB ^ state.wordAy);
        state.wordG = (state.wordAy ^ state.wordG);
        // With the new wordG, wordAy = wordG & ~wordQ2, and wordAB = wordG & ~wordAy reduces to
        // wordG & wordQ2. For example, G = 0b1100 and Q2 = 0b1010 give Ay = 0100 and AB = 1000.
        // wordAy is kept for the wordY2 and wordI2 gates further down.
        state.wordAy = ((~state.wordQ2) & state.wordG);
        state.wordAB = ((~state.wordAy) & state.wordG);
        state.wordBg = (state.wordA2 | state.wordG);
        state.wordBU = (state.wordG & state.wordQ2);
        state.wordBJ = (state.wordBU & state.wordA2);
        state.wordBj = (state.wordQ2 | state.wordG);
        state.wordBq = ((~state.wordG) & state.wordQ2);
        state.wordAL = (state.wordBq | state.wordG);
        state.wordCi = (state.wordQ2 ^ state.wordG);
        state.wordCb = (state.wordA2 | state.wordCi);
        state.wordAZ = (state.wordN | state.wordAZ);
        state.wordN2 = (state.wordAZ ^ state.wordN2);
        state.wordBM = (state.wordN2 ^ state.wordBM);
        state.wordBM = (state.wordH2 & state.wordBM);
        state.wordBM = (state.wordCe ^ state.wordBM);
        state.wordY = (state.wordBM ^ state.wordY);
        state.wordBM = (state.wordP2 & state.wordAj);
        state.wordBh = (state.wordBM ^ state.wordBh);
        state.wordBh = (state.wordF | state.wordBh);
        state.wordBh = (state.wordBy ^ state.wordBh);
        state.wordAQ = (state.wordBh ^ state.wordAQ);
        state.wordAQ = (state.wordAQ & state.wordH2);
        state.wordAQ = (state.wordAt ^ state.wordAQ);
        // wordC absorbs wordAQ, whose last step folded in wordAt. The lines after it build the
        // wordC, wordG2 and wordK combinations that wait for the wordAi stage.
        state.wordC = (state.wordAQ ^ state.wordC);
        state.wordAQ = (state.wordC | state.wordG2);
        state.wordAQ = ((~state.wordAQ) & state.wordK);
        state.wordAt = (state.wordC | state.wordK);
        state.wordBh = (state.wordC | state.wordG2);
        state.wordBy = ((~state.wordC) & state.wordG2);
        // wordCe and wordBy end up equal here, both wordG2 & ~wordC & ~wordK. They diverge later,
        // when wordCe takes in wordN2 and wordBy takes in wordBw.
        state.wordCe = ((~state.wordK) & state.wordBy);
        state.wordBy = ((~state.wordK) & state.wordBy);
        state.wordN2 = ((~state.wordC) & state.wordG2);
        state.wordBM = ((~state.wordN) & state.wordBM);
        state.wordAZ = (state.wordBM & state.wordF);
        state.wordAZ = (state.wordBG ^ state.wordAZ);
        state.wordAq = (state.wordAZ ^ state.wordAq);
        state.wordAq = ((~state.wordAq) & state.wordH2);
        state.wordBM = ((~state.wordBM) & state.wordF);
        state.wordBM = (state.wordBV ^ state.wordBM);
        state.wordCd = (state.wordBM ^ state.wordCd);
        state.wordAq = (state.wordCd ^ state.wordAq);
        state.wordAc = (state.wordAq ^ state.wordAc);
        state.wordAq = ((~state.wordA2) & state.wordAc);
        state.wordBl = ((~state.wordBl) & state.wordW);
        state.wordBl = (state.wordAR ^ state.wordBl);
        state.wordBd = (state.wordBl ^ state.wordBd);
        // wordT2 absorbs wordBd. In the gates that follow, wordT2 is masked or ORed onto wordAN,
        // wordAO, wordJ, wordBE, wordBm or wordBv, with wordL2 and wordAf as further masks.
        state.wordT2 = (state.wordBd ^ state.wordT2);
        state.wordBd = ((~state.wordT2) & state.wordD2);
        state.wordBd = (state.wordBE ^ state.wordBd);
        state.wordBd = ((~state.wordL2) & state.wordBd);
        state.wordCg = (state.wordT2 | state.wordCg);
        state.wordCg = (state.wordAN ^ state.wordCg);
        state.wordCg = (state.wordCg ^ state.wordL2);
        state.wordBl = ((~state.wordT2) & state.wordAO);
        state.wordBl = (state.wordBm ^ state.wordBl);
        state.wordAR = (state.wordT2 | state.wordAN);
        state.wordAR = (state.wordD2 ^ state.wordAR);
        state.wordBe = (state.wordAR ^ state.wordBe);
        state.wordAR = ((~state.wordT2) & state.wordJ);
        state.wordAR = (state.wordAO ^ state.wordAR);
        state.wordAR = (state.wordAR & state.wordL2);
        state.wordCd = (state.wordT2 | state.wordJ);
        state.wordCd = (state.wordAN ^ state.wordCd);
        state.wordCd = (state.wordL2 | state.wordCd);
        state.wordBM = (state.wordT2 | state.wordJ);
        state.wordBV = (state.wordBm ^ state.wordT2);
        state.wordBV = ((~state.wordBV) & state.wordL2);
        state.wordBV = (state.wordBM ^ state.wordBV);
        state.wordBV = (state.wordAf | state.wordBV);
        state.wordBM = ((~state.wordT2) & state.wordD2);
        state.wordBM = (state.wordL2 | state.wordBM);
        state.wordAZ = ((~state.wordT2) & state.wordBE);
        state.wordAZ = (state.wordBE ^ state.wordAZ);
        state.wordBw = (state.wordAZ ^ state.wordBw);
        state.wordBw = (state.wordAf | state.wordBw);
        state.wordBd = (state.wordAZ ^ state.wordBd);
        state.wordBd = (state.wordAf | state.wordBd);
        state.wordAR = (state.wordAZ ^ state.wordAR);
        state.wordAR = ((~state.wordAf) & state.wordAR);
        state.wordAR = (state.wordT2 ^ state.wordAR);
        // Complementing wordAR and ANDing with wordB keeps only lanes where wordB is 1 and the
        // built-up term is 0. Wherever wordB is 0, wordAR becomes 0 whatever the earlier steps
        // produced.
        state.wordAR = ((~state.wordAR) & state.wordB);
        state.wordCf = (state.wordAZ ^ state.wordCf);
        state.wordAZ = (state.wordL2 | state.wordT2);
        state.wordBV = (state.wordAZ ^ state.wordBV);
        state.wordBV = ((~state.wordBV) & state.wordB);
        state.wordAZ = ((~state.wordT2) & state.wordBm);
        state.wordAZ = (state.wordJ ^ state.wordAZ);
        state.wordAZ = (state.wordAZ & state.wordL2);
        state.wordAZ = (state.wordJ ^ state.wordAZ);
        state.wordAZ = (state.wordAf | state.wordAZ);
        state.wordBG = (state.wordT2 | state.wordAN);
        state.wordBE = ((~state.wordT2) & state.wordBE);
        state.wordBE = (state.wordAO ^ state.wordBE);
        state.wordAx = (state.wordBE ^ state.wordAx);
        state.wordAx = ((~state.wordAf) & state.wordAx);
        state.wordAx = (state.wordCg ^ state.wordAx);
        state.wordCg = ((~state.wordT2) & state.wordBv);
        state.wordCg = (state.wordD2 ^ state.wordCg);
        state.wordCg = (state.wordCg & state.wordL2);
        state.wordCg = (state.wordBG ^ state.wordCg);
        state.wordBw = (state.wordCg ^ state.wordBw);
        state.wordBm = ((~state.wordT2) & state.wordBm);
        // This is the last read of wordAN's earlier value; the next line overwrites it. Reversing
        // the two lines would feed the new wordAN into wordBm.
        state.wordBm = (state.wordAN ^ state.wordBm);
        state.wordAN = ((~state.wordBm) & state.wordL2);
        state.wordAN = (state.wordBl ^ state.wordAN);
        state.wordAZ = (state.wordAN ^ state.wordAZ);
        state.wordBV = (state.wordAZ ^ state.wordBV);
        state.wordQ = (state.wordBV ^ state.wordQ);
        state.wordBM = (state.wordBm ^ state.wordBM);
        state.wordBd = (state.wordBM ^ state.wordBd);
        state.wordAR = (state.wordBd ^ state.wordAR);
        // wordQ and wordM absorb the two results of the wordT2 stage. wordM is later used as a
        // mask for wordAt and ORed with wordAi.
        state.wordM = (state.wordAR ^ state.wordM);
        state.wordCh = (state.wordT2 | state.wordCh);
        state.wordCh = (state.wordBv ^ state.wordCh);
        state.wordCd = (state.wordCh ^ state.wordCd);
        state.wordCd = ((~state.wordAf) & state.wordCd);
        state.wordCd = (state.wordCf ^ state.wordCd);
        state.wordCd = ((~state.wordCd) & state.wordB);
        state.wordCd = (state.wordBw ^ state.wordCd);
        state.wordY2 = (state.wordCd ^ state.wordY2);
        state.wordCd = (state.wordC2 | state.wordY2);
        state.wordAP = (state.wordCd ^ state.wordAP);
        state.wordCc = (state.wordAP ^ state.wordCc);
        state.wordCc = ((~state.wordCc) & state.wordG);
        state.wordCd = (state.wordBF | state.wordCd);
        // Tracing the wordCd chain: it becomes wordC2 | wordY2, is XORed into wordAP, and then
        // gains wordBF and wordBT. It ends as wordBT | wordBF | wordC2 | wordY2 before wordAL is
        // XORed in further down.
        state.wordCd = (state.wordBT | state.wordCd);
        state.wordAL = (state.wordY2 & state.wordAL);
        state.wordAL = (state.wordG ^ state.wordAL);
        state.wordBw = (state.wordBF | state.wordY2);
        state.wordCf = (state.wordY2 & state.wordBq);
        // wordBv = wordC2 ^ wordY2 seeds wordAR, wordBd, wordBM and wordBm. wordBM takes wordBv ^
        // wordBF, while wordBm takes wordBv & ~wordBF.
        state.wordBv = (state.wordC2 ^ state.wordY2);
        state.wordAR = (state.wordBT | state.wordBv);
        state.wordBd = ((~state.wordBF) & state.wordBv);
        state.wordBd = (state.wordC2 ^ state.wordBd);
        state.wordBM = (state.wordBv ^ state.wordBF);
        state.wordBm = ((~state.wordBF) & state.wordBv);
        state.wordBV = (state.wordY2 & state.wordG);
        state.wordBV = (state.wordA2 | state.wordBV);
        state.wordBV = (state.wordAL ^ state.wordBV);
        state.wordAL = ((~state.wordY2) & state.wordC2);
        state.wordAZ = ((~state.wordBF) & state.wordAL);
        state.wordAZ = ((~state.wordBT) & state.wordAZ);
        state.wordCd = (state.wordAL ^ state.wordCd);
        state.wordCd = ((~state.wordCd) & state.wordG);
        state.wordAN = (state.wordAL | state.wordY2);
        state.wordBl = (state.wordAN ^ state.wordBF);
        state.wordAZ = (state.wordBl ^ state.wordAZ);
        state.wordAL = ((~state.wordBT) & state.wordAL);
        state.wordAL = (state.wordAP ^ state.wordAL);
        state.wordAL = (state.wordG & state.wordAL);
        state.wordAL = (state.wordAZ ^ state.wordAL);
        state.wordAZ = (state.wordY2 & state.wordC2);
        state.wordAP = ((~state.wordBT) & state.wordAZ);
        state.wordAP = (state.wordBd ^ state.wordAP);
        state.wordAP = ((~state.wordAP) & state.wordG);
        state.wordBl = ((~state.wordBF) & state.wordAZ);
        state.wordBl = (state.wordAZ ^ state.wordBl);
        state.wordAR = (state.wordBl ^ state.wordAR);
        state.wordAR = ((~state.wordAR) & state.wordG);
        state.wordBl = ((~state.wordBT) & state.wordBl);
        state.wordBl = (state.wordBw ^ state.wordBl);
        state.wordAP = (state.wordBl ^ state.wordAP);
        state.wordAZ = (state.wordBT | state.wordAZ);
        state.wordAZ = (state.wordBM ^ state.wordAZ);
        state.wordCd = (state.wordAZ ^ state.wordCd);
        state.wordAZ = (state.wordCi ^ state.wordY2);
        state.wordBM = ((~state.wordBq) & state.wordY2);
        state.wordBM = (state.wordBU ^ state.wordBM);
        state.wordBl = (state.wordY2 & state.wordBU);
        state.wordCb = (state.wordBl ^ state.wordCb);
        state.wordBl = ((~state.wordBF) & state.wordY2);
        state.wordBK = (state.wordY2 ^ state.wordBK);
        state.wordBw = ((~state.wordBK) & state.wordBT);
        state.wordBw = (state.wordBd ^ state.wordBw);
        state.wordAR = (state.wordBw ^ state.wordAR);
        state.wordBw = ((~state.wordCi) & state.wordY2);
        state.wordBw = (state.wordCi ^ state.wordBw);
        state.wordBj = ((~state.wordBj) & state.wordY2);
        state.wordBj = (state.wordBq ^ state.wordBj);
        state.wordBd = ((~state.wordC2) & state.wordY2);
        // wordBd is wordY2 & ~wordC2, so wordY2 & ~wordBd simplifies to wordY2 & wordC2. For
        // example, Y2 = 0b1100 and C2 = 0b1010 give 0100 and then 1000.
        state.wordCg = ((~state.wordBd) & state.wordY2);
        state.wordBG = (state.wordBF | state.wordCg);
        state.wordBG = (state.wordBv ^ state.wordBG);
        state.wordBG = ((~state.wordBT) & state.wordBG);
        state.wordBG = (state.wordBK ^ state.wordBG);
        state.wordCc = (state.wordBG ^ state.wordCc);
        state.wordBm = (state.wordCg ^ state.wordBm);
        state.wordBl = (state.wordCg ^ state.wordBl);
        state.wordCg = ((~state.wordBF) & state.wordBd);
        state.wordCg = (state.wordBd ^ state.wordCg);
        state.wordBG = ((~state.wordCg) & state.wordG);
        state.wordBK = (state.wordBF | state.wordBd);
        // (wordBF | wordBd) ^ wordBd leaves wordBF & ~wordBd: the lanes where wordBF is set and
        // wordBd is not.
        state.wordBK = (state.wordBd ^ state.wordBK);
        state.wordBK = ((~state.wordBK) & state.wordBT);
        state.wordBK = (state.wordBv ^ state.wordBK);
        state.wordBG = (state.wordBK ^ state.wordBG);
        state.wordBK = (state.wordBT | state.wordBd);
        state.wordBK = (state.wordBl ^ state.wordBK);
        state.wordBK = (state.wordG & state.wordBK);
        state.wordBK = (state.wordCg ^ state.wordBK);
        state.wordBd = (state.wordBF | state.wordBd);
        state.wordBd = (state.wordAN ^ state.wordBd);
        state.wordBd = (state.wordBT | state.wordBd);
        state.wordBd = (state.wordBm ^ state.wordBd);
        state.wordBd = (state.wordBd ^ state.wordG);
        state.wordBm = ((~state.wordAy) & state.wordY2);
        state.wordBm = (state.wordAB ^ state.wordBm);
        state.wordAN = (state.wordA2 | state.wordBm);
        state.wordAN = (state.wordBj ^ state.wordAN);
        state.wordBm = (state.wordA2 | state.wordBm);
        state.wordBm = (state.wordAy ^ state.wordBm);
        state.wordBj = ((~state.wordG) & state.wordY2);
        state.wordBj = (state.wordBq ^ state.wordBj);
        state.wordBj = (state.wordA2 | state.wordBj);
        state.wordBj = (state.wordBM ^ state.wordBj);
        state.wordAB = ((~state.wordAB) & state.wordY2);
        state.wordAB = (state.wordCi ^ state.wordAB);
        state.wordAB = (state.wordA2 | state.wordAB);
        state.wordAB = (state.wordCf ^ state.wordAB);
        state.wordCf = ((~state.wordG) & state.wordY2);
        // wordG ^ (wordY2 & ~wordG) equals wordG | wordY2. wordCi then becomes wordY2 ^ (wordCf &
        // ~wordA2), so it differs from wordY2 only in lanes where wordA2 is 0 and wordCf is 1.
        state.wordCf = (state.wordG ^ state.wordCf);
        state.wordCi = ((~state.wordA2) & state.wordCf);
        state.wordCi = (state.wordY2 ^ state.wordCi);
        state.wordCf = (state.wordA2 | state.wordCf);
        state.wordAy = (state.wordY2 & state.wordAy);
        state.wordAy = (state.wordG ^ state.wordAy);
        state.wordCf = (state.wordAy ^ state.wordCf);
        state.wordBM = (state.wordA2 | state.wordAy);
        state.wordBM = (state.wordAZ ^ state.wordBM);
        state.wordBq = ((~state.wordG) & state.wordY2);
        state.wordBq = (state.wordA2 | state.wordBq);
        state.wordBq = (state.wordBw ^ state.wordBq);
        state.wordBU = (state.wordY2 & state.wordBU);
        state.wordBU = (state.wordQ2 ^ state.wordBU);
        state.wordBU = (state.wordA2 & state.wordBU);
        state.wordBU = (state.wordAZ ^ state.wordBU);
        state.wordAJ = (state.wordCh ^ state.wordAJ);
        state.wordAJ = (state.wordAf | state.wordAJ);
        state.wordAJ = (state.wordBe ^ state.wordAJ);
        state.wordAJ = (state.wordAJ & state.wordB);
        state.wordAJ = (state.wordAx ^ state.wordAJ);
        // wordS absorbs wordAJ, and the block that follows builds the combinations of wordS,
        // wordG2, wordC and wordK. For example, wordAZ = S ^ G2, wordCg = S & G2 and wordBl = G2 &
        // ~S; with S = 0b1100 and G2 = 0b1010 these are 0110, 1000 and 0010.
        state.wordS = (state.wordAJ ^ state.wordS);
        state.wordAJ = ((~state.wordG2) & state.wordS);
        state.wordAx = ((~state.wordS) & state.wordG2);
        state.wordBe = ((~state.wordC) & state.wordAx);
        state.wordBe = (state.wordAx ^ state.wordBe);
        state.wordBe = ((~state.wordK) & state.wordBe);
        state.wordAx = ((~state.wordC) & state.wordAx);
        state.wordAx = (state.wordAJ ^ state.wordAx);
        state.wordCh = ((~state.wordK) & state.wordAx);
        state.wordAx = ((~state.wordK) & state.wordAx);
        state.wordAZ = (state.wordS ^ state.wordG2);
        state.wordBw = ((~state.wordC) & state.wordAZ);
        state.wordCg = (state.wordS & state.wordG2);
        state.wordBl = ((~state.wordCg) & state.wordG2);
        state.wordAt = (state.wordBl ^ state.wordAt);
        state.wordBv = (state.wordC | state.wordBl);
        state.wordBv = (state.wordAJ ^ state.wordBv);
        state.wordBv = (state.wordBv ^ state.wordK);
        state.wordBh = (state.wordBl ^ state.wordBh);
        state.wordBE = ((~state.wordK) & state.wordBh);
        state.wordAx = (state.wordBh ^ state.wordAx);
        state.wordN2 = (state.wordCg ^ state.wordN2);
        state.wordCe = (state.wordN2 ^ state.wordCe);
        state.wordAO = ((~state.wordC) & state.wordCg);
        state.wordAO = ((~state.wordK) & state.wordAO);
        state.wordAO = (state.wordBl ^ state.wordAO);
        state.wordBl = (state.wordC | state.wordCg);
        state.wordAp = (state.wordG2 | state.wordS);
        state.wordBk = ((~state.wordC) & state.wordAp);
        state.wordBt = (state.wordC | state.wordAp);
        state.wordBt = (state.wordAp ^ state.wordBt);
        state.wordBt = (state.wordBt ^ state.wordK);
        state.wordAh = (state.wordC | state.wordAp);
        state.wordAh = (state.wordAJ ^ state.wordAh);
        // wordAu has held wordG2 | wordK since wordK was updated, and it finally takes in the
        // wordAh term here. It is then masked by wordAi and folded into wordX2.
        state.wordAu = (state.wordAh ^ state.wordAu);
        state.wordAh = ((~state.wordC) & state.wordAp);
        state.wordAh = (state.wordCg ^ state.wordAh);
        state.wordAh = ((~state.wordK) & state.wordAh);
        state.wordAJ = ((~state.wordG2) & state.wordAp);
        state.wordCh = (state.wordAJ ^ state.wordCh);
        state.wordBw = (state.wordAJ ^ state.wordBw);
        state.wordBy = (state.wordBw ^ state.wordBy);
        state.wordBw = ((~state.wordBw) & state.wordK);
        state.wordBw = (state.wordBh ^ state.wordBw);
        state.wordBh = (state.wordC | state.wordAJ);
        state.wordBh = (state.wordCg ^ state.wordBh);
        state.wordBE = (state.wordBh ^ state.wordBE);
        state.wordBk = (state.wordAJ ^ state.wordBk);
        state.wordBk = (state.wordK | state.wordBk);
        state.wordBk = (state.wordN2 ^ state.wordBk);
        state.wordAp = (state.wordC | state.wordAp);
        state.wordAp = (state.wordAZ ^ state.wordAp);
        state.wordAh = (state.wordAp ^ state.wordAh);
        // This is the last read of the value wordW received when it absorbed wordAh. All later
        // assignments to wordW use it as scratch, so code placed after this point cannot recover
        // that value from wordW.
        state.wordW = (state.wordAA & state.wordW);
        state.wordW = (state.wordAr ^ state.wordW);
        state.wordAI = (state.wordW | state.wordAI);
        state.wordAI = (state.wordBB ^ state.wordAI);
        state.wordB2 = (state.wordAI ^ state.wordB2);
        state.wordAI = (state.wordR & state.wordB2);
        state.wordBB = ((~state.wordAI) & state.wordR);
        state.wordBB = (state.wordZ | state.wordBB);
        state.wordBB = (state.wordH & state.wordBB);
        state.wordAv = (state.wordAI ^ state.wordAv);
        state.wordAv = ((~state.wordAv) & state.wordH);
        state.wordBD = (state.wordAv ^ state.wordBD);
        state.wordBD = (state.wordAl | state.wordBD);
        state.wordAv = ((~state.wordZ) & state.wordAI);
        // wordAI ^ (wordAI & ~wordZ) reduces to wordAI & wordZ. The next two lines split it by
        // wordH into wordH & wordAv and wordH & ~wordAv.
        state.wordAv = (state.wordAI ^ state.wordAv);
        state.wordAI = (state.wordH & state.wordAv);
        state.wordAv = ((~state.wordAv) & state.wordH);
        state.wordW = (state.wordB2 ^ state.wordR);
        state.wordAr = (state.wordZ | state.wordW);
        state.wordAA = (state.wordZ | state.wordW);
        // wordW is now scratch holding wordB2 ^ wordR. ORing wordZ in and XORing wordW back out
        // leaves wordZ & ~wordW in wordAA, while wordAr keeps the plain OR.
        state.wordAA = (state.wordW ^ state.wordAA);
        state.wordAA = ((~state.wordAA) & state.wordH);
        state.wordAp = ((~state.wordZ) & state.wordW);
        state.wordAp = (state.wordW ^ state.wordAp);
        state.wordAI = (state.wordAp ^ state.wordAI);
        state.wordBB = (state.wordAp ^ state.wordBB);
        state.wordAH = (state.wordW ^ state.wordAH);
        state.wordAA = (state.wordAH ^ state.wordAA);
        state.wordAA = (state.wordJ2 | state.wordAA);
        state.wordAA = (state.wordBB ^ state.wordAA);
        state.wordAA = (state.wordAl | state.wordAA);
        state.wordBB = (state.wordH & state.wordAH);
        state.wordAH = ((~state.wordH) & state.wordAH);
        state.wordW = (state.wordZ | state.wordW);
        state.wordW = (state.wordB2 ^ state.wordW);
        state.wordAp = ((~state.wordR) & state.wordB2);
        state.wordAp = (state.wordAp ^ state.wordZ);
        state.wordAH = (state.wordAp ^ state.wordAH);
        state.wordAZ = (state.wordZ | state.wordB2);
        state.wordAZ = ((~state.wordAZ) & state.wordH);
        state.wordAZ = (state.wordW ^ state.wordAZ);
        state.wordAZ = ((~state.wordJ2) & state.wordAZ);
        state.wordW = (state.wordB2 | state.wordR);
        state.wordN2 = (state.wordH & state.wordW);
        state.wordN2 = (state.wordAp ^ state.wordN2);
        state.wordAZ = (state.wordN2 ^ state.wordAZ);
        // wordB2 | wordR masked by ~wordR leaves wordB2 & ~wordR. For example, B2 = 0b1100 and R =
        // 0b1010 give 1110 and then 0100.
        state.wordW = ((~state.wordR) & state.wordW);
        state.wordBB = (state.wordW ^ state.wordBB);
        state.wordBB = (state.wordJ2 | state.wordBB);
        state.wordBB = (state.wordAI ^ state.wordBB);
        state.wordBB = (state.wordAl & state.wordBB);
        state.wordAn = (state.wordB2 | state.wordAn);
        state.wordAn = (state.wordAT ^ state.wordAn);
        // wordAi absorbs wordAn, and wordAn is immediately reused as wordM | wordAi. wordAi then
        // masks the words built from wordC, wordG2 and wordK.
        state.wordAi = (state.wordAn ^ state.wordAi);
        state.wordAn = (state.wordM | state.wordAi);
        state.wordBy = ((~state.wordBy) & state.wordAi);
        state.wordBy = (state.wordAx ^ state.wordBy);
        state.wordAt = (state.wordAi & state.wordAt);
        state.wordAt = (state.wordBe ^ state.wordAt);
        state.wordAt = (state.wordAt | state.wordAa);
        state.wordBe = ((~state.wordW2) & state.wordAi);
        // wordW2 | (wordAi & ~wordW2) is simply wordW2 | wordAi, because the masked term adds only
        // lanes that wordW2 lacks.
        state.wordAx = (state.wordW2 | state.wordBe);
        state.wordAQ = ((~state.wordAQ) & state.wordAi);
        state.wordAQ = (state.wordBE ^ state.wordAQ);
        state.wordBl = ((~state.wordBl) & state.wordAi);
        state.wordBl = (state.wordCh ^ state.wordBl);
        state.wordBl = (state.wordAa | state.wordBl);
        state.wordCh = (state.wordW2 | state.wordAi);
        state.wordAO = (state.wordAi & state.wordAO);
        state.wordAO = (state.wordBv ^ state.wordAO);
        state.wordAt = (state.wordAO ^ state.wordAt);
        state.wordD2 = (state.wordAt ^ state.wordD2);
        state.wordAh = ((~state.wordAh) & state.wordAi);
        state.wordAh = (state.wordBw ^ state.wordAh);
        state.wordBl = (state.wordAh ^ state.wordBl);
        state.wordBl = (state.wordBl ^ state.wordR);
        state.wordAh = (state.wordAi & state.wordW2);
        state.wordBw = ((~state.wordAi) & state.wordW2);
        state.wordAt = ((~state.wordBw) & state.wordM);
        // Since wordBw = wordW2 & ~wordAi, wordW2 & ~wordBw reduces to wordW2 & wordAi, the same
        // value wordAh received two lines up. wordAt keeps wordM & ~wordBw.
        state.wordAO = ((~state.wordBw) & state.wordW2);
        state.wordAu = (state.wordAi & state.wordAu);
        state.wordAu = (state.wordBt ^ state.wordAu);
        state.wordAu = (state.wordAa | state.wordAu);
        state.wordAu = (state.wordAQ ^ state.wordAu);
        state.wordX2 = (state.wordAu ^ state.wordX2);
        state.wordCe = (state.wordAi & state.wordCe);
        state.wordCe = (state.wordBk ^ state.wordCe);
        state.wordCe = ((~state.wordAa) & state.wordCe);
        state.wordCe = (state.wordBy ^ state.wordCe);
        // wordX2 and wordF2 absorb their terms one after another. Both are read as masks later
        // (wordX2 for wordBK and wordBD, wordF2 throughout the wordB and wordV2 gates), so these
        // updates must come before those uses.
        state.wordF2 = (state.wordCe ^ state.wordF2);
        state.wordCe = (state.wordAi ^ state.wordW2);
        state.wordBx = (state.wordB2 | state.wordBx);
        state.wordBx = (state.wordAC ^ state.wordBx);
        state.wordK2 = (state.wordBx ^ state.wordK2);
        state.wordBx = ((~state.wordZ) & state.wordB2);
        state.wordBx = (state.wordR ^ state.wordBx);
        state.wordAv = (state.wordBx ^ state.wordAv);
        state.wordBx = (state.wordZ | state.wordB2);
        state.wordBx = (state.wordB2 ^ state.wordBx);
        state.wordAC = ((~state.wordBx) & state.wordH);
        state.wordAC = (state.wordAr ^ state.wordAC);
        state.wordAC = (state.wordJ2 | state.wordAC);
        state.wordBH = (state.wordB2 | state.wordBH);
        state.wordBH = (state.wordBW ^ state.wordBH);
        // wordI2 absorbs wordBH and then masks words set up during the wordY2 and wordG gates. The
        // results are split between wordP, wordB, wordF and wordAG.
        state.wordI2 = (state.wordBH ^ state.wordI2);
        state.wordBV = (state.wordI2 & state.wordBV);
        state.wordBV = (state.wordBm ^ state.wordBV);
        state.wordBV = (state.wordAk & state.wordBV);
        state.wordCb = (state.wordI2 & state.wordCb);
        state.wordCb = (state.wordAB ^ state.wordCb);
        state.wordCb = (state.wordCb | state.wordAk);
        state.wordAy = (state.wordI2 & state.wordAy);
        state.wordAy = (state.wordBJ ^ state.wordAy);
        state.wordAy = (state.wordAk | state.wordAy);
        state.wordBq = (state.wordI2 & state.wordBq);
        state.wordBq = (state.wordAN ^ state.wordBq);
        state.wordBq = ((~state.wordAk) & state.wordBq);
        state.wordCf = (state.wordI2 & state.wordCf);
        state.wordCf = (state.wordBj ^ state.wordCf);
        state.wordAy = (state.wordCf ^ state.wordAy);
        state.wordP = (state.wordAy ^ state.wordP);
        state.wordCi = ((~state.wordCi) & state.wordI2);
        state.wordCi = (state.wordBM ^ state.wordCi);
        state.wordCb = (state.wordCi ^ state.wordCb);
        state.wordB = (state.wordCb ^ state.wordB);
        state.wordCb = ((~state.wordB) & state.wordF2);
        // wordF2 ^ (wordF2 & ~wordB) keeps wordF2 & wordB. Alongside it, wordBM = B | F2, wordAy =
        // F2 ^ B and wordCf = F2 & ~B. With B = 0b1100 and F2 = 0b1010 these are 1000, 1110, 0110
        // and 0010.
        state.wordCb = (state.wordF2 ^ state.wordCb);
        state.wordBM = (state.wordB | state.wordF2);
        state.wordAy = (state.wordF2 ^ state.wordB);
        state.wordCf = ((~state.wordB) & state.wordF2);
        state.wordBV = (state.wordCi ^ state.wordBV);
        state.wordF = (state.wordBV ^ state.wordF);
        state.wordBg = (state.wordI2 & state.wordBg);
        state.wordBg = (state.wordBU ^ state.wordBg);
        state.wordBq = (state.wordBg ^ state.wordBq);
        state.wordAG = (state.wordBq ^ state.wordAG);
        state.wordBq = (state.wordF2 | state.wordAG);
        state.wordBg = ((~state.wordAG) & state.wordF2);
        state.wordAm = ((~state.wordB2) & state.wordAm);
        state.wordAm = (state.wordBP ^ state.wordAm);
        state.wordAg = (state.wordAm ^ state.wordAg);
        state.wordAm = (state.wordQ & state.wordAg);
        state.wordBP = (state.wordI ^ state.wordAg);
        state.wordBU = (state.wordQ & state.wordBP);
        state.wordBV = ((~state.wordAg) & state.wordI);
        // wordAg | (wordI & ~wordAg) is wordAg | wordI, the same value wordBj gets on the next
        // line. Likewise, wordBJ reduces to wordAg & wordI, because wordAN is wordAg & ~wordI.
        state.wordCi = (state.wordAg | state.wordBV);
        state.wordBj = (state.wordI | state.wordAg);
        state.wordAN = ((~state.wordI) & state.wordAg);
        state.wordBJ = ((~state.wordAN) & state.wordAg);
        state.wordAB = ((~state.wordAN) & state.wordY);
        state.wordBm = ((~state.wordZ) & state.wordB2);
        state.wordBH = ((~state.wordH) & state.wordBm);
        state.wordBH = (state.wordJ2 | state.wordBH);
        state.wordBH = (state.wordAH ^ state.wordBH);
        state.wordBD = (state.wordBH ^ state.wordBD);
        state.wordO = (state.wordBD ^ state.wordO);
        state.wordBK = ((~state.wordBK) & state.wordO);
        state.wordBK = (state.wordBG ^ state.wordBK);
        // wordP2 absorbs a term for the second time. Reads of wordP2 above this point saw only the
        // first update, while those below, starting with the wordX2 and wordF combinations, see
        // both.
        state.wordP2 = (state.wordBK ^ state.wordP2);
        state.wordBK = ((~state.wordX2) & state.wordP2);
        state.wordBG = (state.wordF | state.wordP2);
        state.wordBD = (state.wordP2 & state.wordX2);
        state.wordAL = ((~state.wordAL) & state.wordO);
        state.wordAL = (state.wordCc ^ state.wordAL);
        state.wordAL = (state.wordAL ^ state.wordB2);
        state.wordCc = (state.wordAL & state.wordBl);
        state.wordAR = ((~state.wordAR) & state.wordO);
        state.wordAR = (state.wordBd ^ state.wordAR);
        // wordL is also updated a second time, so wordAR and wordBd just below are built from the
        // newer value. The wordL stage near the top saw only the first update.
        state.wordL = (state.wordAR ^ state.wordL);
        state.wordAR = ((~state.wordF2) & state.wordL);
        state.wordBd = (state.wordF2 | state.wordL);
        state.wordAP = (state.wordO & state.wordAP);
        state.wordAP = (state.wordCd ^ state.wordAP);
        state.wordT2 = (state.wordAP ^ state.wordT2);
        state.wordAP = ((~state.wordB) & state.wordT2);
        state.wordCd = (state.wordB | state.wordT2);
        state.wordBm = (state.wordH & state.wordBm);
        state.wordBm = (state.wordBx ^ state.wordBm);
        state.wordBm = (state.wordJ2 | state.wordBm);
        state.wordBm = (state.wordAv ^ state.wordBm);
        state.wordBB = (state.wordBm ^ state.wordBB);
        state.wordA = (state.wordBB ^ state.wordA);
        state.wordBB = ((~state.wordBj) & state.wordA);
        state.wordBB = (state.wordQ & state.wordBB);
        state.wordAv = ((~state.wordAg) & state.wordA);
        state.wordAv = (state.wordQ | state.wordAv);
        state.wordBj = (state.wordBj ^ state.wordA);
        state.wordBB = (state.wordBj ^ state.wordBB);
        state.wordBx = (state.wordA & state.wordI);
        state.wordBx = (state.wordAg ^ state.wordBx);
        state.wordBx = (state.wordQ & state.wordBx);
        state.wordBH = ((~state.wordAN) & state.wordA);
        state.wordBH = (state.wordBV ^ state.wordBH);
        state.wordAH = (state.wordQ & state.wordBH);
        state.wordAH = (state.wordBJ ^ state.wordAH);
        state.wordBW = (state.wordA & state.wordCi);
        state.wordBW = (state.wordI ^ state.wordBW);
        state.wordAm = (state.wordBW ^ state.wordAm);
        state.wordAm = (state.wordY & state.wordAm);
        state.wordBW = (state.wordBF | state.wordA);
        state.wordAr = (state.wordC2 | state.wordBW);
        state.wordBW = (state.wordC2 | state.wordBW);
        // (wordC2 | wordBF | wordA) ^ wordA reduces to (wordC2 | wordBF) & ~wordA, because every
        // wordA bit is set in the OR and the XOR clears it again. wordAr keeps the full OR until
        // wordAT is XORed into it.
        state.wordBW = (state.wordA ^ state.wordBW);
        state.wordBy = ((~state.wordI) & state.wordA);
        state.wordBy = (state.wordBP ^ state.wordBy);
        state.wordBk = (state.wordQ & state.wordBy);
        state.wordBy = ((~state.wordQ) & state.wordBy);
        state.wordAu = ((~state.wordBJ) & state.wordA);
        state.wordAu = (state.wordAg ^ state.wordAu);
        state.wordAQ = (state.wordA & state.wordBF);
        state.wordBt = ((~state.wordI) & state.wordAQ);
        state.wordBt = (state.wordBo ^ state.wordBt);
        state.wordBt = ((~state.wordBb) & state.wordBt);
        state.wordBv = ((~state.wordC2) & state.wordAQ);
        state.wordBE = (state.wordAQ ^ state.wordC2);
        state.wordBE = (state.wordBE | state.wordI);
        state.wordBE = (state.wordAQ ^ state.wordBE);
        state.wordBE = (state.wordBb | state.wordBE);
        state.wordAT = ((~state.wordAN) & state.wordA);
        state.wordAT = (state.wordAN ^ state.wordAT);
        state.wordAT = ((~state.wordQ) & state.wordAT);
        state.wordAT = (state.wordBH ^ state.wordAT);
        state.wordAB = (state.wordAT ^ state.wordAB);
        state.wordAT = (state.wordBF ^ state.wordA);
        state.wordAr = (state.wordAT ^ state.wordAr);
        state.wordBH = (state.wordI & state.wordAr);
        state.wordBH = (state.wordBb | state.wordBH);
        state.wordAr = ((~state.wordAr) & state.wordI);
        state.wordAI = (state.wordC2 | state.wordAT);
        state.wordW = (state.wordAI | state.wordI);
        state.wordW = (state.wordBW ^ state.wordW);
        state.wordBE = (state.wordW ^ state.wordBE);
        state.wordBE = (state.wordK2 & state.wordBE);
        state.wordAI = ((~state.wordI) & state.wordAI);
        state.wordW = ((~state.wordBF) & state.wordA);
        state.wordAS = (state.wordW ^ state.wordAS);
        state.wordAS = ((~state.wordBb) & state.wordAS);
        state.wordBW = (state.wordW ^ state.wordC2);
        state.wordW = ((~state.wordW) & state.wordA);
        state.wordW = (state.wordC2 | state.wordW);
        state.wordW = (state.wordAQ ^ state.wordW);
        state.wordW = ((~state.wordW) & state.wordI);
        state.wordW = (state.wordAT ^ state.wordW);
        state.wordN2 = (state.wordA & state.wordAN);
        state.wordN2 = (state.wordAN ^ state.wordN2);
        state.wordN2 = ((~state.wordN2) & state.wordQ);
        state.wordN2 = (state.wordBj ^ state.wordN2);
        state.wordAm = (state.wordN2 ^ state.wordAm);
        state.wordN2 = ((~state.wordI) & state.wordA);
        state.wordN2 = (state.wordAg ^ state.wordN2);
        state.wordBy = (state.wordN2 ^ state.wordBy);
        state.wordBy = ((~state.wordBy) & state.wordY);
        state.wordBj = ((~state.wordN2) & state.wordQ);
        state.wordBj = (state.wordAu ^ state.wordBj);
        state.wordBj = (state.wordY & state.wordBj);
        state.wordAu = ((~state.wordBP) & state.wordA);
        state.wordAu = (state.wordBP ^ state.wordAu);
        state.wordBU = (state.wordAu ^ state.wordBU);
        state.wordBU = ((~state.wordBU) & state.wordY);
        state.wordBU = (state.wordAH ^ state.wordBU);
        state.wordBU = (state.wordE | state.wordBU);
        state.wordAu = ((~state.wordAu) & state.wordQ);
        state.wordAH = ((~state.wordBV) & state.wordA);
        state.wordAH = (state.wordBP ^ state.wordAH);
        state.wordAH = (state.wordQ | state.wordAH);
        state.wordAH = (state.wordN2 ^ state.wordAH);
        state.wordBj = (state.wordAH ^ state.wordBj);
        state.wordBU = (state.wordBj ^ state.wordBU);
        // wordH2 absorbs its second term. wordBG, which holds wordF | wordP2 from after the second
        // wordP2 update, is masked by this new wordH2 on the next line.
        state.wordH2 = (state.wordBU ^ state.wordH2);
        state.wordBG = (state.wordH2 & state.wordBG);
        state.wordBU = ((~state.wordI) & state.wordA);
        state.wordBU = (state.wordBJ ^ state.wordBU);
        state.wordBJ = ((~state.wordBU) & state.wordQ);
        // wordBU ^ (wordQ & ~wordBU) is wordBU | wordQ. It is kept for the wordBk chain that ends
        // in wordV.
        state.wordBJ = (state.wordBU ^ state.wordBJ);
        state.wordBU = (state.wordA & state.wordAg);
        state.wordBU = (state.wordBP ^ state.wordBU);
        state.wordBP = (state.wordQ & state.wordBU);
        state.wordBP = (state.wordI ^ state.wordBP);
        state.wordBP = (state.wordY & state.wordBP);
        state.wordBP = (state.wordBx ^ state.wordBP);
        state.wordBP = (state.wordE | state.wordBP);
        state.wordAv = (state.wordBU ^ state.wordAv);
        state.wordBy = (state.wordAv ^ state.wordBy);
        state.wordBP = (state.wordBy ^ state.wordBP);
        state.wordV2 = (state.wordBP ^ state.wordV2);
        state.wordBP = ((~state.wordV2) & state.wordL);
        // wordBP is wordL & ~wordV2, and wordL & ~wordBP is wordL & wordV2. For example, L =
        // 0b1100 and V2 = 0b1010 give 0100 and 1000.
        state.wordBy = ((~state.wordBP) & state.wordL);
        state.wordBd = (state.wordBP ^ state.wordBd);
        state.wordBd = ((~state.wordAG) & state.wordBd);
        state.wordBd = (state.wordV2 ^ state.wordBd);
        state.wordAv = (state.wordF2 | state.wordBP);
        state.wordAv = (state.wordL ^ state.wordAv);
        state.wordAv = (state.wordAG | state.wordAv);
        state.wordBU = (state.wordF2 | state.wordBP);
        state.wordBx = ((~state.wordF2) & state.wordBP);
        state.wordBj = ((~state.wordL) & state.wordV2);
        state.wordAH = (state.wordF2 | state.wordBj);
        state.wordN2 = (state.wordF2 | state.wordBj);
        state.wordN2 = (state.wordBy ^ state.wordN2);
        state.wordBy = (state.wordL | state.wordBj);
        state.wordAH = (state.wordBy ^ state.wordAH);
        state.wordAH = (state.wordAG | state.wordAH);
        state.wordBy = ((~state.wordF2) & state.wordBy);
        state.wordBy = (state.wordV2 ^ state.wordBy);
        state.wordAH = (state.wordBy ^ state.wordAH);
        state.wordBj = ((~state.wordF2) & state.wordBj);
        state.wordBj = (state.wordBP ^ state.wordBj);
        state.wordBg = (state.wordBj ^ state.wordBg);
        state.wordBj = (state.wordL | state.wordV2);
        state.wordAR = (state.wordBj ^ state.wordAR);
        state.wordBj = ((~state.wordAR) & state.wordAG);
        state.wordBj = (state.wordV2 ^ state.wordBj);
        state.wordAv = (state.wordAR ^ state.wordAv);
        state.wordAR = (state.wordV2 ^ state.wordF2);
        state.wordBP = (state.wordAR | state.wordAG);
        state.wordBP = (state.wordBx ^ state.wordBP);
        state.wordAR = (state.wordAR | state.wordAG);
        state.wordAR = (state.wordN2 ^ state.wordAR);
        state.wordN2 = (state.wordV2 ^ state.wordL);
        state.wordBU = (state.wordN2 ^ state.wordBU);
        state.wordBq = (state.wordBU ^ state.wordBq);
        state.wordBU = (state.wordA & state.wordCi);
        state.wordAu = (state.wordBU ^ state.wordAu);
        state.wordAu = (state.wordY & state.wordAu);
        state.wordAu = (state.wordBB ^ state.wordAu);
        state.wordAu = ((~state.wordE) & state.wordAu);
        state.wordAu = (state.wordAB ^ state.wordAu);
        // wordAf, first updated near the top, absorbs a second term. The copies that follow all
        // use this newer value: wordAu and wordAB as wordAf & ~wordP; wordBB, wordBU and wordBy as
        // wordAf & wordP; and wordN2 and wordBx, which are masked with wordD2.
        state.wordAf = (state.wordAu ^ state.wordAf);
        state.wordAu = ((~state.wordP) & state.wordAf);
        state.wordAB = ((~state.wordP) & state.wordAf);
        state.wordBB = (state.wordAf & state.wordP);
        state.wordBU = (state.wordAf & state.wordP);
        state.wordN2 = (state.wordAf & state.wordD2);
        state.wordBx = (state.wordP ^ state.wordAf);
        state.wordBx = (state.wordD2 & state.wordBx);
        state.wordBy = (state.wordAf & state.wordP);
        state.wordCi = (state.wordA & state.wordCi);
        state.wordCi = (state.wordBV ^ state.wordCi);
        state.wordBk = (state.wordCi ^ state.wordBk);
        state.wordBk = ((~state.wordBk) & state.wordY);
        state.wordBk = (state.wordBJ ^ state.wordBk);
        state.wordBk = ((~state.wordE) & state.wordBk);
        state.wordBk = (state.wordAm ^ state.wordBk);
        state.wordV = (state.wordBk ^ state.wordV);
        state.wordBk = ((~state.wordA) & state.wordBF);
        state.wordAm = (state.wordBk | state.wordA);
        state.wordBJ = ((~state.wordC2) & state.wordAm);
        state.wordBJ = (state.wordBF ^ state.wordBJ);
        state.wordAI = (state.wordBJ ^ state.wordAI);
        state.wordBH = (state.wordAI ^ state.wordBH);
        state.wordBE = (state.wordBH ^ state.wordBE);
        // Unlike the absorbing updates, this XOR leaves wordZ unchanged and folds it into wordBE.
        // The next lines split the result: wordBH and wordCi take wordBl | wordBE, and wordAI and
        // wordBV take wordBE & ~wordBl.
        state.wordBE = (state.wordBE ^ state.wordZ);
        state.wordBH = (state.wordBl | state.wordBE);
        state.wordAI = ((~state.wordBl) & state.wordBE);
        state.wordCi = (state.wordBl | state.wordBE);
        state.wordBV = ((~state.wordBl) & state.wordBE);
        state.wordAr = (state.wordBJ ^ state.wordAr);
        state.wordAm = ((~state.wordC2) & state.wordAm);
        state.wordAm = ((~state.wordI) & state.wordAm);
        state.wordAm = (state.wordBv ^ state.wordAm);
        state.wordAm = ((~state.wordAm) & state.wordK2);
        state.wordBL = (state.wordBk ^ state.wordBL);
        state.wordBL = (state.wordBL | state.wordI);
        state.wordBL = (state.wordC2 ^ state.wordBL);
        state.wordBL = (state.wordBb | state.wordBL);
        state.wordBv = (state.wordC2 | state.wordBk);
        state.wordBv = (state.wordBF ^ state.wordBv);
        state.wordAN = (state.wordI & state.wordBv);
        state.wordAN = (state.wordBW ^ state.wordAN);
        state.wordAN = ((~state.wordBb) & state.wordAN);
        state.wordAN = (state.wordW ^ state.wordAN);
        state.wordBv = ((~state.wordI) & state.wordBv);
        state.wordBv = (state.wordAT ^ state.wordBv);
        state.wordBL = (state.wordBv ^ state.wordBL);
        state.wordBv = ((~state.wordC2) & state.wordBk);
        state.wordBv = (state.wordBk ^ state.wordBv);
        state.wordBv = (state.wordI & state.wordBv);
        state.wordBv = (state.wordBo ^ state.wordBv);
        state.wordBt = (state.wordBv ^ state.wordBt);
        state.wordBt = ((~state.wordBt) & state.wordK2);
        state.wordBt = (state.wordAN ^ state.wordBt);
        // wordN absorbs the last folded term, and the final lines only prepare combinations of
        // wordN and wordF: wordAN = F ^ N, wordBt and wordBv = N & ~F, and wordBo and wordW = N &
        // F. These stay in the state when the method returns, so whatever next reads the
        // CipherState sees them.
        state.wordN = (state.wordBt ^ state.wordN);
        state.wordBt = ((~state.wordF) & state.wordN);
        state.wordAN = (state.wordF ^ state.wordN);
        state.wordBv = ((~state.wordF) & state.wordN);
        state.wordBo = (state.wordN & state.wordF);
        state.wordW = (state.wordN & state.wordF);
        // The last write leaves wordAT ^ (wordC2 | wordBk) in wordAp. Here wordBk is still wordBF
        // & ~wordA, and wordAT is still wordBF ^ wordA, both from earlier in this call.
        state.wordAp = (state.wordC2 | state.wordBk);
        state.wordAp = (state.wordAT ^ state.wordAp);
    }
}
