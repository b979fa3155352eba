/*
 * Source-retained IntDef over the plan type values 0 to 6: lint checks that annotated ints use
 * these constants, but nothing survives at runtime, so plans store and pass a plain int such as
 * CUNQIAN_FREE, which is 4.
 */
package com.er.city.bookkeeper.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 存钱计划类型: the index into the 6-entry type lists of CunQianIconRes.
 */
@IntDef({CunQianType.CUNQIAN_ONE_YEAR, CunQianType.CUNQIAN_FIFTY_TWO_WEEKS, CunQianType.CUNQIAN_TWELVE_MONTH,
        CunQianType.CUNQIAN_DINGE, CunQianType.CUNQIAN_FREE, CunQianType.CUNQIAN_TANXING, CunQianType.CUNQIAN_RENYI})
@Retention(RetentionPolicy.SOURCE)
public @interface CunQianType {
    int CUNQIAN_ONE_YEAR = 0;
    int CUNQIAN_FIFTY_TWO_WEEKS = 1;
    int CUNQIAN_TWELVE_MONTH = 2;
    int CUNQIAN_DINGE = 3;
    int CUNQIAN_FREE = 4;
    int CUNQIAN_TANXING = 5;
    int CUNQIAN_RENYI = 6;
}
