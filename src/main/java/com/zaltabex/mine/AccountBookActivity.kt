package com.zaltabex.mine

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.er.city.bookkeeper.MainActivity
import com.zaltabex.module_home.databinding.ActivityAccountBookBinding

/**
 * 账本: the Mine tab's entry into the bookkeeper (savings plans and bookkeeping), which opens its main screen.
 */
class AccountBookActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAccountBookBinding.inflate(layoutInflater).root)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
