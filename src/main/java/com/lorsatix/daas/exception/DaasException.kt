package com.lorsatix.daas.exception

import daas.error.DaasErrorCode

/**
 * A DAAS page that can't be launched: its error code and the message shown for it.
 */
class DaasException(val errorCode: DaasErrorCode, message: String) : Exception(message)
