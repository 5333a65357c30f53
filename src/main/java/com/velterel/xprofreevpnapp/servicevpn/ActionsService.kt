/*
 * Names the commands that can be sent as service intent actions.
 */
package com.velterel.xprofreevpnapp.servicevpn

enum class ActionsService {
    START,
    STOP,
    AddedMint
}
