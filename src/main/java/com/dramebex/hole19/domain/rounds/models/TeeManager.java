/*
 * Adds up distance and par over the holes of one tee. setTee must be called before either total,
 * because both read mTee directly.
 */
package com.dramebex.hole19.domain.rounds.models;

import com.dramebex.hole19.data.database.greenDAO.models.HoleTeeEntity;
import com.dramebex.hole19.data.database.greenDAO.models.TeeEntity;

public final class TeeManager {
    public TeeEntity mTee;

    public void setTee(TeeEntity tee) {
        mTee = tee;
    }

    /**
     * Adds each hole's distance, so holes of 350 and 400 give 750. An empty hole list gives 0.
     */
    public int totalDistance() {
        int distance = 0;
        for (HoleTeeEntity holeTee : mTee.getHoleTeeList())
            distance += holeTee.getDistance();
        return distance;
    }

    public int totalPar() {
        int parTotal = 0;
        for (HoleTeeEntity holeTee : mTee.getHoleTeeList())
            parTotal += holeTee.getPar();
        return parTotal;
    }
}
