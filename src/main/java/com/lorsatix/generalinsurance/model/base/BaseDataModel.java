package com.lorsatix.generalinsurance.model.base;

/**
 * The plain answer of an insurance call that returns no data of its own, such as logout.
 */
public class BaseDataModel {
}
