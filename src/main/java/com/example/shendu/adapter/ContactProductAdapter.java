/*
 * Binds one purchasable product per row. The checked flag drives the pressed state of the row and
 * four of its text views, and it also shows or hides the check mark. Products whose type is not 1
 * get a count suffix and a struck-through original price; type 1 clears the original price.
 */
package com.example.shendu.adapter;

import com.example.shendu.R;
import com.example.shendu.bean.ContactProductBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.SpanUtil;

public class ContactProductAdapter extends BaseQcAdapter<ContactProductBean> {

    public ContactProductAdapter() {
        super(R.layout.item_contact_product);
    }

    @Override
    protected void convert(MyViewHolder helper, ContactProductBean item) {
        super.convert(helper, item);
        // Pressed state is set on each view explicitly, so their selectors track the checked flag.
        helper.itemView.setPressed(item.getChecked());
        helper.getView(R.id.tvType).setPressed(item.getChecked());
        helper.getView(R.id.tvPrice).setPressed(item.getChecked());
        helper.getView(R.id.tvPriceUnit).setPressed(item.getChecked());
        helper.getView(R.id.tvOriginPrice).setPressed(item.getChecked());

        String product_name = item.getProductName();
        if (item.getProductType() != 1) {
            // For a name "Card" and a count of 5, the label becomes "Card/5次", and the original
            // amount is shown with a line through it.
            product_name = product_name + "/" + item.getProductCount() + "次";
            helper.setText(R.id.tvOriginPrice,
                    SpanUtil.deleteLineSpan(item.getProductOriginalAmt() + "米", item.getProductOriginalAmt() + "米"));
        } else {
            helper.setText(R.id.tvOriginPrice, "");
        }
        helper.setText(R.id.tvType, product_name)
                .setText(R.id.tvPrice, item.getProductAmt())
                .setVisible(R.id.ivChecked, item.getChecked());
    }
}
