package com.belvalin.framework.core.qdzsrs.model;

/**
 * @Description: 返回列表数据
 */
public class ResultDTODTO {
}
