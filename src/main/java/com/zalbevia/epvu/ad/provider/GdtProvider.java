/*
 * Declares an empty FileProvider subclass, so it inherits all FileProvider behaviour.
 */
package com.zalbevia.epvu.ad.provider;

import android.support.v4.content.FileProvider;

public class GdtProvider extends FileProvider {
}
