/*
 * Holds an acceptor type and five nullable rate strings, and formats any one of them for display.
 */
package com.example.shendu.bean

import android.text.TextUtils
import com.example.shendu.annotations.NoArg
import com.example.shendu.util.MoneyUtil

@NoArg
class AskPriceBean(val acceptorType: String?,
                   val rate1: String?,
                   val rate2: String?,
                   val rate3: String?,
                   val rate4: String?,
                   val rate5: String?) {
    fun getRate(rate:String?):String{
        // A null or empty rate returns "--" and never reaches the MoneyUtil calls; any other input
        // goes through both MoneyUtil calls and always ends in "%".
        return if (TextUtils.isEmpty(rate)){
            "--"
        }
        else{
            MoneyUtil.moneyFormat3Zero(MoneyUtil.mulHundred(rate))+"%"
        }
    }
}
