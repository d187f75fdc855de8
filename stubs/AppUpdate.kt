// Stand-in for the app store's update check, which can't be reached here: it answers "no newer
// version" unless a test's own call sets one.
package com.velrovan.oriyaholybible.stubs

object AppUpdate {
    /** The newest version code that the store offers; 0 means none newer than the app. */
    var latestVersionCode = 0L
}
