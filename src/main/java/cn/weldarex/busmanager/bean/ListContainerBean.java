package cn.weldarex.busmanager.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of a list: its rows, its page number and the count of all rows.
 */
@Getter
@Setter
public class ListContainerBean<T> {
    private List<T> rows;

    private int pageNo;

    private int totalRows;
}
