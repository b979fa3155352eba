/*
 * Source-retained IntDef naming book types 0 to 6; only lint checks annotated ints against them,
 * nothing is kept at runtime, and MainActivity's bookkeeping entry passes JIZHANG_DEFAULT, which
 * is 0.
 */
package com.er.city.bookkeeper.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 记账本类型: the position of the book in jiZhangTypeIconWithText.
 */
@IntDef({JiZhangType.JIZHANG_DEFAULT, JiZhangType.JIZHANG_WORK, JiZhangType.JIZHANG_TRAVEL, JiZhangType.JIZHANG_BABY,
        JiZhangType.JIZHANG_pet, JiZhangType.JIZHANG_HAVE_FUN, JiZhangType.JIZHANG_HOME})
@Retention(RetentionPolicy.SOURCE)
public @interface JiZhangType {
    int JIZHANG_DEFAULT = 0;
    int JIZHANG_WORK = 1;
    int JIZHANG_TRAVEL = 2;
    int JIZHANG_BABY = 3;
    int JIZHANG_pet = 4;
    int JIZHANG_HAVE_FUN = 5;
    int JIZHANG_HOME = 6;
}
