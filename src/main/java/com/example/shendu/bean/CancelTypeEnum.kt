package com.example.shendu.bean

//①票不在户———— 取消类型：“pbzh”
//②挂错户———— 取消类型：“gch”
//③选错银行———— 取消类型：“xcyh”
//④资金问题 ————取消类型：“zjwt”
//⑤不想要了———— 取消类型：“bxyl”
//⑥票面信息不符———— 取消类型：“pmxxbf”
//⑦瑕疵描述不符———— 取消类型：“xcmsbf”
//⑧背书手数不符———— 取消类型：“bsssbf”
//⑨额度满———— 取消类型：“edm”
//⑩网银系统等问题无法签收———— 取消类型：“wywt”
//⑪背书自有户———— 取消类型：“bszyh”
//⑫其他———— 取消类型：“other”
//⑬超时未支付———— 取消类型：“cswzf”
//⑭超时未背书———— 取消类型：“cswbs”
//⑮超时未签收———— 取消类型：“cswqs”
enum class CancelTypeEnum(var type: Int, var value: String) {
    /**
     * Type codes skip 4 and 18, so a code is not the ordinal position; look entries up by type.
     */
    pbzh(1, "票不在户"), gch(2, "挂错户"), xcyh(3, "选错银行"), zjwt(5, "资金问题"), bxyl(6, "不想要了"),
    pmxxbf(7, "票面信息不符"), xcmsbf(8, "瑕疵描述不符"), bsssbf(9, "背书手数不符")
    , edm(10, "额度满"), wywt(11, "网银系统等问题无法签收"), bszyh(12, "背书自有户"), other(13, "其他"),
        cswzf(14, "超时未支付"), cswbs(15, "超时未背书"),
    cswqs(16, "超时未签收"), bcp(17, "不出票"), cswqr(19, "持票方超时未确认");

    companion object {
        @JvmStatic
        fun getValue(value: Int): String {
            // This is a linear scan, and the first match wins.
            for (cte in values()) {
                if (cte.type == value) {
                    return cte.value
                }
            }
            // An unknown code returns an empty string rather than throwing.
            return ""
        }
    }
}
