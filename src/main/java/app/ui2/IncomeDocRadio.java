/*
 * Three constants, one per income-document radio option, with no fields or behaviour.
 */
package app.ui2;

public enum IncomeDocRadio {
    RADIO_SALARY_CREDITING_ACCOUNT,
    RADIO_CPF_STMT_ONLINE,
    RADIO_UPLOAD_INCOME_DOCS
}
