package com.lorsatix.sg.funds.rspnewflow.models;

/**
 * Body of the regular savings plan inquiry. It carries no fields: the ISIN and portfolio go in the
 * request's headers.
 */
public class RspListRequest {
}
