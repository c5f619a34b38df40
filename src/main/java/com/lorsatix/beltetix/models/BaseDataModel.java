package com.lorsatix.beltetix.models;

/**
 * The base data of a fixed-deposit journey, as the deposit service returns it for the journey's
 * id. The screens read no field of it yet.
 */
public class BaseDataModel {
}
