package com.brabeto.oepay.mportal.model

/**
 * A shareholder's kind of partner, the type of the review's per-shareholder list
 * (`RegistrationReviewViewModel2.partnerTypeLiveDataList`); the code names none of its values.
 */
enum class PartnerType
