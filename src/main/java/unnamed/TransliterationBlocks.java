package unnamed;

import net.gcardone.junidecode.Junidecode;

/**
 * The ASCII spellings of one block of 256 characters, for the band's text transliteration
 * (TextCommand): entry n spells the character (block << 8) | n, from the junidecode tables.
 */
public final class TransliterationBlocks {

    private TransliterationBlocks() {
    }

    public static String[] of(int blockIndex) {
        String[] block = new String[256];
        for (int i = 0; i < block.length; i++) {
            block[i] = Junidecode.unidecode(String.valueOf((char) ((blockIndex << 8) | i)));
        }
        return block;
    }
}
