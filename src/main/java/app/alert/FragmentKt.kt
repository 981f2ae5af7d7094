package app.alert

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A collection of extension[FragmentActivity] functions
 */

/**
 * add multi fragment
 * @param containerId container's view id
 * @param fragment which you want to add to your container
 */
@SuppressLint("CommitTransaction")
fun FragmentActivity.addFragments(containerId: Int, vararg fragment: Fragment) {
    // Every fragment goes into one transaction, so they are all added together in one commit; an
    // empty vararg commits an empty transaction.
    val transaction = supportFragmentManager.beginTransaction()
    for (item in fragment) {
        transaction.add(containerId, item)
    }
    // commit() is asynchronous and throws if the activity state has already been saved.
    transaction.commit()
}

/**
 *  @param fragments fragments match to fragments
 *  switch from one to other
 */
@SuppressLint("CommitTransaction")
fun FragmentActivity.switchFragment(fragments: Array<Fragment>, to: Fragment) {
    // Failing fast here keeps a stray fragment from being shown while the fragments in the array
    // stay visible.
    if (!fragments.contains(to)) {
        throw RuntimeException("Fragment $to not in $fragments")
    }
    val transaction = supportFragmentManager.beginTransaction()
    // Only the array's fragments are hidden, so any other fragment in the manager keeps its
    // current visibility.
    transaction.show(to) //show to
    for (fragment in fragments) {
        if (fragment != to) {
            transaction.hide(fragment) //hide others
        }
    }
    transaction.commit()
}

/**
 *  switch fragment only by tags
 *  Warning: fragment you want to switch should be added before
 *  @param fragmentTag fragmentTag string
 */
@SuppressLint("CommitTransaction")
fun FragmentActivity.switchFragment(fragmentTag: String) {
    // Every fragment in the manager is taken, not just one container's, so all of them except the
    // tagged one get hidden.
    val fragments = supportFragmentManager.fragments
    // fragment to show
    val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
    // A null lookup means the tag was never added, so the message prints "null" instead of the
    // tag.
    if (fragment != null) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.show(fragment)
        // others
        for (frag in fragments) {
            if (frag != fragment) {
                transaction.hide(frag)
            }
        }
        transaction.commit()
    } else {
        throw RuntimeException(
            "Fragment $fragment not found in ${supportFragmentManager.fragments}"
        )
    }
}

/**
 *
 * @param containerId container's view id
 * @param to a fragment which you want to switch
 */
fun FragmentActivity.replaceFragment(containerId: Int, to: Fragment) {
    // replace removes every fragment already in that container before adding the new one.
    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(containerId, to)
    transaction.commit()
}
