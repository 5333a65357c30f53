package com.velterel.xprofreevpnapp.servicevpn

// declare the finite state machine for the service
enum class ServiceTrackState {
    /**
     * Saved by name in preferences, so renaming a constant breaks reading stored values.
     */
    STARTED_SERVICE,
    STOPPED_SERVICE,
}
