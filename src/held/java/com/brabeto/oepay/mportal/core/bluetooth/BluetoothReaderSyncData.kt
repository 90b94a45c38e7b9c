package com.brabeto.oepay.mportal.core.bluetooth

/**
 * Synchronizes the list of found devices with the repository.
 * Updates the found devices list and sets the selected device.
 */

@ExperimentalUnsignedTypes
suspend fun syncData(controller: BluetoothReaderController) {
    // Fetch the list of records from the repository
    val fetchedDevices = controller.repository.getRecords().getOrNull().orEmpty()

    // Update the local list of found devices
    controller.setFoundDevices(fetchedDevices.toCollection(mutableListOf()))

    // Fetch the selected device and update it, also when none is stored
    val selectedDevice = controller.repository.getRecord().getOrNull()
    // A failed lookup passes null, which clears any earlier selection. A failed records fetch
    // leaves an empty found list.
    controller.setSelectedDevice(selectedDevice)
}
