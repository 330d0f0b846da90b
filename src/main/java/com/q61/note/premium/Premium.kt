/*
 * Shows the premium offer and decides where the user goes next. Buy and restore each hand a
 * callback to Billing, and only a paid result goes through purchased. Every exit ends in leave:
 * skip, the back arrow, system back and a purchase. leave uses the opener extra to decide whether
 * the Dashboard must be started first.
 */
package com.q61.note.premium

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.q61.note.Dashboard
import com.q61.note.R
import com.q61.note.billing.Billing
import com.q61.note.databinding.ActivityPremiumBinding

/**
 * The premium offer. The String extra "activity" names the opener: DB (Dashboard), M (More panel)
 * and S (the end of onboarding) have finished themselves, so leaving goes on to the Dashboard; C,
 * Custom, O and PP are still open under this screen, so leaving just finishes it.
 * Buy and restore ask the store; only a paid answer records premium in prefs purchase/premium,
 * which AppInfoClass.GetPremiumState reads.
 */
class Premium : AppCompatActivity() {

    private lateinit var binding: ActivityPremiumBinding
    /**
     * Empty when the extra is missing, which leave treats like an opener that is still open
     * underneath.
     */
    private var activity = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium)
        activity = intent.getStringExtra("activity") ?: ""

        // A false result leaves this screen open, so the user can try again or skip.
        binding.goPremium.setOnClickListener { Billing.purchase(this) { paid -> if (paid) purchased() } }
        binding.restore.setOnClickListener { Billing.restore(this) { paid -> if (paid) purchased() } }
        binding.skipCard.setOnClickListener { leave() }
        binding.backerPremium.setOnClickListener { leave() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        leave()
    }

    private fun purchased() {
        // apply updates the in-memory prefs at once and writes to disk in the background, so later
        // reads in this process already see premium.
        getSharedPreferences("purchase", MODE_PRIVATE).edit().putInt("premium", 1).apply()
        Toast.makeText(this, getString(R.string.premium_subscribed), Toast.LENGTH_SHORT).show()
        leave()
    }

    private fun leave() {
        if (activity == "DB" || activity == "M" || activity == "S") {
            startActivity(Intent(this, Dashboard::class.java))
        }
        finish()
    }
}
