package unnamed;

/**
 * One step of a block transform over a shared {@link CipherState}. The byte arrays are part of the
 * signature only: the transforms here update the state's words and never touch them.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
