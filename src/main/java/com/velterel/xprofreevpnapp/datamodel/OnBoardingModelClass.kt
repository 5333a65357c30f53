/*
 * Holds the image resource, title and text for one onboarding page.
 */
package com.velterel.xprofreevpnapp.datamodel

class OnBoardingModelClass(
    var imageBoarding: Int,
    var titleBoarding: String,
    var contentBoarding: String
)
