/*
 * Serializable set of integer draft defect markers, one for each defect kind, plus a free-text
 * description for the other kind.
 */
package com.example.shendu.bean

import java.io.Serializable

/**
 * @description: 票据存在缺陷
 */
class FlawBean : Serializable {
    var defectsAba = 0
    var defectsReturnFront = 0
    var defectsPledgeEndorsement = 0
    var defectsTurnAround = 0
    var defectsAbca = 0
    var defectsDuplicated = 0
    var defectsInconformity = 0
    var defectsAbb = 0
    var defectsPromise = 0
    var defectsOther = 0
    var defectsOtherDesc: String? = null
}
