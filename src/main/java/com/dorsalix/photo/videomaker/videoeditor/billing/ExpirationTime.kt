/*
 * Immutable pair of optional start and end dates. Either one may be null.
 */
package com.dorsalix.photo.videomaker.videoeditor.billing

import java.util.Date

data class ExpirationTime(val hStartDate: Date?, val hEndDate: Date?)
