package com.er.city.bookkeeper.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定额存钱的周期: every day for a year, every week for 52 weeks, every month for 12 months.
 */
@IntDef({CunQianDingEType.DINGE_ONE_YEAR, CunQianDingEType.DINGE_FIFTY_TWO_WEEKS, CunQianDingEType.DINGE_TWELVE_MONTH})
@Retention(RetentionPolicy.SOURCE)
public @interface CunQianDingEType {
    int DINGE_ONE_YEAR = 0;
    int DINGE_FIFTY_TWO_WEEKS = 1;
    int DINGE_TWELVE_MONTH = 2;
}
