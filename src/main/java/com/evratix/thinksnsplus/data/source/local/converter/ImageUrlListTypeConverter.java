/*
 * Binds BaseConvert to Avatar, so the column holds one Avatar as JSON.
 */
package com.evratix.thinksnsplus.data.source.local.converter;

import com.evratix.thinksnsplus.data.beans.Avatar;

public class ImageUrlListTypeConverter extends BaseConvert<Avatar> {
}
