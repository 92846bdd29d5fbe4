/*
 * Full-screen dialog fragment that lists BillingManager's in-app products in a vertical
 * RecyclerView, using the item_billing_product layout. Showing the dialog and tapping a product
 * each send a statistics event. A tapped ProductItem is passed to the hosting activity only when
 * it implements PurchaseCallback. onClick dismisses the dialog for any view it is registered on.
 * Instances come from createDialog or create, which hand the FragmentManager to the base class.
 */
package com.fenvidor.jump.wordrelax.crossword.billing

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication
import com.fenvidor.jump.wordrelax.crossword.R
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment
import com.fenvidor.jump.wordrelax.crossword.databinding.BillingDialogBinding
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects

class BillingDialog : BaseDialogFragment<BillingDialogBinding>(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    var isSuc = false

    companion object {
        fun createDialog(fragmentManager: FragmentManager): BillingDialog {
            val dialog = BillingDialog()
            dialog.setFragmentManger(fragmentManager)
            return dialog;
        }

        /**
         * JvmStatic lets Java callers use BillingDialog.create without going through the Companion
         * object.
         */
        @JvmStatic
        fun create(fragmentManager: FragmentManager): BillingDialog {
            return createDialog(fragmentManager)
        }

    }

    override fun onClick(view: View) {
        dismiss()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a ProductItem; anything else throws
        // ClassCastException.
        val item: ProductItem = adapter.data[position] as ProductItem
        StatisticalManager.getInstance()
            .sendAllEvent(MoneyApplication.getAppContext(), "shop_window_button_click")
        val activity = activity
        // When the host is not a PurchaseCallback, the click event is still logged but no purchase
        // starts.
        if (activity is PurchaseCallback) {
            val callback = activity
            callback.purchase(item)
        }
    }

    override fun onViewCreated(view: View ,savedInstanceState: Bundle?) {
            super.onViewCreated(view,savedInstanceState)
            // The adapter is built on each onViewCreated, so it shows the product list as it is at
            // that moment.
            val adapter = BillingAdapter(R.layout.item_billing_product,
                BillingManager.companion.inAppProducts)
            mBinding?.recycler?.layoutManager = LinearLayoutManager(MoneyApplication.getAppContext())
            mBinding?.recycler?.adapter = adapter
            adapter.setOnItemClickListener(this)
            ScaleEffects.applyScaleEffect(this, mBinding?.imgClose)
            StatisticalManager.getInstance()
                .sendAllEvent(MoneyApplication.getAppContext(), "shop_window_show")
    }

    override fun setDialogSize(dialog: Dialog) {
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog.window
        // Throws if the dialog has no window yet; the zero padding lets the content reach the
        // screen edges.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // configWindow runs before the attributes are assigned back, so the MATCH_PARENT width and
        // height set here are applied last.
        configWindow(window)
        window.attributes = layoutParams
        // A default ColorDrawable has colour 0, which is fully transparent, so the dialog's
        // default frame is replaced by the layout's own drawing.
        window.setBackgroundDrawable(ColorDrawable())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Supplies the layout resource that the base dialog class inflates for this dialog.
     */
    override fun setRootView(): Int {
        return R.layout.billing_dialog
    }
}
