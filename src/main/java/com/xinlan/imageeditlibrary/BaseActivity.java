package com.xinlan.imageeditlibrary;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 编辑器各页面的基类
 */
public class BaseActivity extends AppCompatActivity {
}
