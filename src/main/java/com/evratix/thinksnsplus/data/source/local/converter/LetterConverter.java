/*
 * Binds BaseConvert to Letter, so the column holds one Letter as JSON.
 */
package com.evratix.thinksnsplus.data.source.local.converter;

import com.evratix.thinksnsplus.data.beans.Letter;

public class LetterConverter extends BaseConvert<Letter> {
}
