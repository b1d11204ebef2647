/*
 * Mutable carrier that bundles one item from each of several resume sections (user base, work,
 * education, project, hoped-for job, qualification, skill) and company sections (organ base,
 * expected items, cases, qualifications, results). It also holds a list of push entries, a few
 * loose strings and an int position. Callers fill only the fields they need through the setters,
 * and readers pull them back through the matching getters. Nothing ties the fields together, so
 * any field never set stays null and position stays 0. Setters store references as given, so
 * whoever sets a bean and whoever gets it work on the same object.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class MyEventBus {
    MyResumeBean.DataBean.UserBaseBean userBean;
    MyResumeBean.DataBean.WorkListBean workBean;
    MyResumeBean.DataBean.EduListBean eduBean;
    MyResumeBean.DataBean.ProListBean proBean;
    MyResumeBean.DataBean.HopeJobBean hopeBean;
    MyResumeBean.DataBean.QualistBean quaBean;
    MyResumeBean.DataBean.SkillListBean skillBean;
    MyCompanyBean.DataBean.OrganBaseBean organBaseBean;
    MyCompanyBean.DataBean.ExpectItemListBean expectItemListBean;
    MyCompanyBean.DataBean.CaseListBean caseListBean;
    MyCompanyBean.DataBean.QualificationListBean qualificationListBean;
    MyCompanyBean.DataBean.ResultsListBean resultsListBean;
    /**
     * Holds the list reference passed to setPushData; no copy is made, so later changes to that
     * list show through getPushData.
     */
    List<PushBean.DataBean> pushData;
    String key;
    String telephone;
    String orderId;
    String url;
    /**
     * Kept as text like the other scalar strings here; a caller that needs a number must parse it
     * and handle null or non-numeric values itself.
     */
    String count;


    /**
     * Primitive int, so it reads 0 until setPosition is called; an unset position and a real index
     * 0 look the same.
     */
    int position;
    String type;
    String content;

    public MyCompanyBean.DataBean.ResultsListBean getResultsListBean() {
        return resultsListBean;
    }

    public void setResultsListBean(MyCompanyBean.DataBean.ResultsListBean resultsListBean) {
        this.resultsListBean = resultsListBean;
    }

    public MyCompanyBean.DataBean.QualificationListBean getQualificationListBean() {
        return qualificationListBean;
    }

    public void setQualificationListBean(MyCompanyBean.DataBean.QualificationListBean qualificationListBean) {
        this.qualificationListBean = qualificationListBean;
    }

    public MyCompanyBean.DataBean.CaseListBean getCaseListBean() {
        return caseListBean;
    }

    public void setCaseListBean(MyCompanyBean.DataBean.CaseListBean caseListBean) {
        this.caseListBean = caseListBean;
    }

    public MyCompanyBean.DataBean.ExpectItemListBean getExpectItemListBean() {
        return expectItemListBean;
    }

    public void setExpectItemListBean(MyCompanyBean.DataBean.ExpectItemListBean expectItemListBean) {
        this.expectItemListBean = expectItemListBean;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public MyCompanyBean.DataBean.OrganBaseBean getOrganBaseBean() {
        return organBaseBean;
    }

    public void setOrganBaseBean(MyCompanyBean.DataBean.OrganBaseBean organBaseBean) {
        this.organBaseBean = organBaseBean;
    }

    public List<PushBean.DataBean> getPushData() {
        return pushData;
    }

    public void setPushData(List<PushBean.DataBean> pushData) {
        this.pushData = pushData;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public MyResumeBean.DataBean.SkillListBean getSkillBean() {
        return skillBean;
    }

    public void setSkillBean(MyResumeBean.DataBean.SkillListBean skillBean) {
        this.skillBean = skillBean;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MyResumeBean.DataBean.QualistBean getQuaBean() {
        return quaBean;
    }

    public void setQuaBean(MyResumeBean.DataBean.QualistBean quaBean) {
        this.quaBean = quaBean;
    }

    public MyResumeBean.DataBean.HopeJobBean getHopeBean() {
        return hopeBean;
    }

    public void setHopeBean(MyResumeBean.DataBean.HopeJobBean hopeBean) {
        this.hopeBean = hopeBean;
    }

    public MyResumeBean.DataBean.ProListBean getProBean() {
        return proBean;
    }

    public void setProBean(MyResumeBean.DataBean.ProListBean proBean) {
        this.proBean = proBean;
    }

    public MyResumeBean.DataBean.EduListBean getEduBean() {
        return eduBean;
    }

    public void setEduBean(MyResumeBean.DataBean.EduListBean eduBean) {
        this.eduBean = eduBean;
    }

    public MyResumeBean.DataBean.WorkListBean getWorkBean() {
        return workBean;
    }

    public void setWorkBean(MyResumeBean.DataBean.WorkListBean workBean) {
        this.workBean = workBean;
    }

    public MyResumeBean.DataBean.UserBaseBean getUserBean() {
        return userBean;
    }

    /**
     * Setters overwrite the field without checks, and passing null clears it.
     */
    public void setUserBean(MyResumeBean.DataBean.UserBaseBean userBean) {
        this.userBean = userBean;
    }


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
