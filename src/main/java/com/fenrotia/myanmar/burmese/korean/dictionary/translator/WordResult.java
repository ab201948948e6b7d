/*
 * Carries one stored translation row to the screen; of the seven column values passed in, only the
 * target text is kept.
 */
package com.fenrotia.myanmar.burmese.korean.dictionary.translator;

public class WordResult {
    public String toText;

    public WordResult(int id, String from, String to, String fromText, String toText, String toCode, String fromCode){
        this.toText = toText;
    }
}
