package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data;

/**
 * Which proofs of income an application may offer: the salary crediting account, CPF (MyInfo)
 * contributions and uploaded documents. A new option offers none.
 */
public class ProofIncomeOption {

    private boolean salary;
    private boolean cpf;
    private boolean uploadDocument;

    public boolean isSalary() {
        return salary;
    }

    public void setSalary(boolean salary) {
        this.salary = salary;
    }

    public boolean isCpf() {
        return cpf;
    }

    public void setCpf(boolean cpf) {
        this.cpf = cpf;
    }

    public boolean isUploadDocument() {
        return uploadDocument;
    }

    public void setUploadDocument(boolean uploadDocument) {
        this.uploadDocument = uploadDocument;
    }
}
