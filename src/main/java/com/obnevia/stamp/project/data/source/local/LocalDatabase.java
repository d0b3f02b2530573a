package com.obnevia.stamp.project.data.source.local;

import androidx.room.j;

import unnamed.StampCollectionDao;

public abstract class LocalDatabase extends j {
    /**
     * Implemented by LocalDatabase_Impl, which builds this DAO once and returns that same instance
     * afterwards.
     */
    public abstract StampCollectionDao stampCollectionDao();
}
