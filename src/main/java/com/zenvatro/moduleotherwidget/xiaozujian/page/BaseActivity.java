package com.zenvatro.moduleotherwidget.xiaozujian.page;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The editors' base screen: a FragmentActivity (for the permission requests and the crop screen)
 * that shows its presenter's messages as a toast.
 */
public class BaseActivity extends AppCompatActivity implements BaseView {

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
