/*
 * Wraps a facility profile as an item for a generic list adapter.
 */
package com.dramebex.hole19.uilegacy.courses.discovery

import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi

import hole19.sharedLegacy.GenericAdapterItem

class CourseItem(val facilityProfileUi: FacilityProfileUi) : GenericAdapterItem
