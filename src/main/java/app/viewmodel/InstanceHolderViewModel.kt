/*
 * Passes its InstanceCollection to BaseViewModel and also exposes it as a public property.
 */
package app.viewmodel

import com.tencent.start.di.InstanceCollection

class InstanceHolderViewModel(val instances: InstanceCollection) : BaseViewModel(instances)
