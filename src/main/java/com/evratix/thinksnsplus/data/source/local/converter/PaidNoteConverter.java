/*
 * Binds BaseConvert to PaidNote, so the column holds one PaidNote as JSON.
 */
package com.evratix.thinksnsplus.data.source.local.converter;

import com.evratix.thinksnsplus.data.beans.PaidNote;

public class PaidNoteConverter extends BaseConvert<PaidNote> {
}
