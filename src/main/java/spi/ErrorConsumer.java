package spi;

import base.BaseModel;

/**
 * The server's answer to an SPI details request.
 */
public class ErrorConsumer extends BaseModel {
}
