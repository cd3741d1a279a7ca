/*
 * Holds one repair item: a type code, a type description, an item name and a price kept as text.
 * Equality and hashing use all four fields, and a copy constructor builds a new item from an
 * existing one's getters.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;
import java.util.Objects;

public class CarRepairDetailBean implements Serializable {
    private Integer groupCode; //类型编码
    private String groupCodeDesc;//类型描述
    private String groupName; //项目名称
    private String price; //价格

    public CarRepairDetailBean(){

    }

    /**
     * Copies through the getters, so a source whose groupCodeDesc is null or "" gives a copy
     * holding "无". That copy then fails equals against its source, because equals reads the raw
     * fields. A null argument throws NullPointerException.
     */
    public CarRepairDetailBean(CarRepairDetailBean repairDetailBean){
        groupCode=repairDetailBean.getGroupCode();
        groupCodeDesc=repairDetailBean.getGroupCodeDesc();
        groupName=repairDetailBean.getGroupName();
        price=repairDetailBean.getPrice();
    }

    public Integer getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(Integer groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupCodeDesc() {
        if(groupCodeDesc != null &&!groupCodeDesc.isEmpty()){
            return groupCodeDesc;
        }else {
            return "无";
        }
    }

    public void setGroupCodeDesc(String groupCodeDesc) {
        this.groupCodeDesc = groupCodeDesc;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The getClass test means an instance never equals an instance of a subclass. hashCode hashes
     * the same four fields, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarRepairDetailBean that = (CarRepairDetailBean) o;
        return Objects.equals(groupCode, that.groupCode) && Objects.equals(groupCodeDesc, that.groupCodeDesc) && Objects.equals(groupName, that.groupName) && Objects.equals(price, that.price);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupCode, groupCodeDesc, groupName, price);
    }
}
